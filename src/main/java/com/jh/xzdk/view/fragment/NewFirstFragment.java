/*
 * Builds a pull-to-refresh list of masters under a header of category tiles, shortcut tiles, an ad
 * frame and a scrolling marquee, and routes every network reply through one type-switching
 * callback. initView inflates and binds the header, wires the clicks and fires the master-list, ad
 * and marquee requests. Each reply reaches AcdoStuffWithResult, which picks a branch by the
 * reply's class and fills the matching list and adapter, while AcdoError undoes a failed page
 * step. Paging is held in mCurrentPage and isHaveNext, which the master list and the news replies
 * share. A WebView loads a local page and hands it the user's birth data; the page's answer comes
 * back through JsToJava and the handler, which parses it into display strings and indices.
 */
package com.jh.xzdk.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jh.xzdk.R;
import com.jh.xzdk.adapter.GundongAdapter;
import com.jh.xzdk.adapter.GundongAdapter2;
import com.jh.xzdk.adapter.NewFindMasterBottomAdapter;
import com.jh.xzdk.adapter.NewFirstAdapter;
import com.jh.xzdk.adapter.NewFirstTopAdapter;
import com.jh.xzdk.adapter.PreferentiaAdapter;
import com.jh.xzdk.adapter.VideoAdapter;
import com.jh.xzdk.base.BaseFragment;
import com.jh.xzdk.base.MasterApplication;
import com.jh.xzdk.base.OnItemClickListener;
import com.jh.xzdk.common.Urls;
import com.jh.xzdk.common.utils.ToastUtils;
import com.jh.xzdk.model.ADModel2;
import com.jh.xzdk.model.AddServiceModel;
import com.jh.xzdk.model.AdvertisementModel;
import com.jh.xzdk.model.Gundongmodel;
import com.jh.xzdk.model.InfoListModel;
import com.jh.xzdk.model.InfoListModel2;
import com.jh.xzdk.model.InfoListModel3;
import com.jh.xzdk.model.MasterChartModel;
import com.jh.xzdk.model.MasterListChartModel;
import com.jh.xzdk.model.ServicePreferentialModel;
import com.jh.xzdk.model.ServicePreferentialModel2;
import com.jh.xzdk.model.TaolunQuestionModel;
import com.jh.xzdk.model.UserDetailsModel;
import com.jh.xzdk.model.VideoListModel;
import com.jh.xzdk.model.VideoListModel2;
import com.jh.xzdk.model.VideoListModel3;
import com.jh.xzdk.model.VideoModel;
import com.jh.xzdk.pulltorefresh.PullToRefreshBase;
import com.jh.xzdk.pulltorefresh.PullToRefreshListView;
import com.jh.xzdk.view.activity.InformationDetailsActivity;
import com.jh.xzdk.view.activity.JinriguaActivity;
import com.jh.xzdk.view.activity.JinriqianActivity;
import com.jh.xzdk.view.activity.LoadMoreActivity;
import com.jh.xzdk.view.activity.LoginAll;
import com.jh.xzdk.view.activity.MasterDetailstoActivity;
import com.jh.xzdk.view.activity.MasterlistActivity;
import com.jh.xzdk.view.activity.PreferentialActivity;
import com.jh.xzdk.view.activity.SearchMasterActivity;
import com.jh.xzdk.view.activity.TiwenActivity;
import com.jh.xzdk.view.activity.TuijianMasterActivity;
import com.jh.xzdk.view.activity.WebVideoActivity;
import com.jh.xzdk.view.widget.CircleImageView;
import com.jh.xzdk.view.widget.DividerItemDecoration;
import com.jh.xzdk.view.widget.ScrollNoListView;
import com.jh.xzdk.view.widget.UPMarqueeView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * The fragment is itself the click listener for the header tiles; onClick picks an action by view
 * id.
 */
public class NewFirstFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Overwritten in onPageFinished with the javascript: URL that is then loaded, so its initial
     * value is not what gets sent.
     */
    private String name = "xiaoming";
    /**
     * These become the type segment of the video list URL: initRecyclerView1 requests type 1 and
     * initRecyclerView2 requests type 2.
     */
    private int videoType = 1, videoType2 = 2, videoType3 = 3;
    @ViewInject(R.id.iv_mianfei)
    ImageView iv;
    ScrollNoListView lv1, lv2, lv3, lv4;
    /**
     * list, list2 and list3 each take four entries of one InfoListModel reply; list4 and list5
     * take four entries from InfoListModel2 and InfoListModel3 replies.
     */
    private List<InfoListModel.InforList> list, list2, list3, list4, list5;
    private InfoListModel2 infoListModel2;
    private InfoListModel3 infoListModel3;
    private InfoListModel infolistModel;
    View headerView, footView;
    ViewHolder holder;
    @ViewInject(R.id.lv_new)
    PullToRefreshListView mListView;
    private VideoListModel videoListModel;
    private VideoListModel2 videoListModel2;
    private VideoListModel3 videoListModel3;
    private NewFirstAdapter adapter2, adapter3, adapter4, adapter5;
    private List<VideoModel> videoModels, videoModels2, videoModels3;
    private VideoAdapter videoAdapter, videoAdapter2, videoAdapter3;
    private AdvertisementModel advertisementModel;
    private UserDetailsModel userDetailsModel;
    private MasterListChartModel mMasterListChartModel;
    private NewFindMasterBottomAdapter adapter;
    /**
     * Backing data of adapter. A pull-down clears it, and each master page reply appends its rows
     * to the end.
     */
    private List<MasterChartModel> totalList;
    private List<String> networkImages;
    /**
     * Read only by the list click handler installed in the InfoListModel branch, where the value
     * 15 selects a rule that ignores position 5.
     */
    private long mParam1;
    boolean flag;
    Timer autoUpdate;
    boolean userScrolled;
    WebView mWebView;
    ADModel2 adModel2;
    FrameLayout frame;
    /**
     * Marquee rows built by setView. Rows are only ever appended, so each marquee reply adds to
     * the rows already here.
     */
    List<View> views = new ArrayList<>();
    Gundongmodel gundongModel;
    ImageView ivGuanggao;
    TextView tvFoot;

    NewFirstTopAdapter topAdapter;
    TaolunQuestionModel topmodel;
    List<Gundongmodel.ListBean> listGun1;
    List<Gundongmodel.LBean> listGun2;
    ListView lvGun, lvGun2;
    GundongAdapter2 gundongAdapter2;
    GundongAdapter gundongAdapter;
    List<TaolunQuestionModel.DataBean> qSlists;
    /**
     * Index of the row currently selected in lvGun and lvGun2; message 10 advances each and wraps
     * it to 0.
     */
    int counter = 0, counter2 = 0;
    /**
     * onClick passes title[i] as the screen title for the i-th category tile, so this order must
     * match the rel_21 to rel_210 cases.
     */
    private String[] title = {"合婚", "财运", "起名改名", "企业起名", "感情", "手面相", "算命", "择吉日", "风水改运", "占卜事件"};
    private String[] urls = {Urls.bzhh, Urls.xzpd, Urls.xxpd, Urls.qqpd, Urls.sxpd, Urls.gscm, Urls.cpjx, Urls.hmxj, Urls.rpjsq, Urls.gylq, Urls.yllq};
    private String[] titles = {"八字合婚", "星座配对", "血型配对", "qq配对", "生肖配对", "公司测名", "车牌号码", "号码吉凶", "人品测算", "排盘测算", "观音灵签", "月老灵签"};
    private Handler mHandler = new Handler();
    /**
     * Page number of the master list: it starts at 1, a pull-down resets it to 1, a pull-up adds
     * 1, and a failed page subtracts 1 while above 1. The news URLs also embed it.
     */
    private int mCurrentPage = 1;
    /**
     * Copied from the latest reply's pageInfo. The master-list branch and all three news branches
     * overwrite it, and it decides whether a pull-up requests another page.
     */
    private boolean isHaveNext = true;
    private ServicePreferentialModel mServicePreferentialModel;
    private List<ServicePreferentialModel.ServiceItmeModel> listShan1, listShan2;
    ScrollNoListView listShance, listShance2;
    private PreferentiaAdapter adapterShan, adapterShan2;
    private ServicePreferentialModel2 mServicePreferentialModel2;
    private AddServiceModel addServiceModel;
    RecyclerView mRecyclerView1;
    private String imgHead;

    /**
     * Raw JSON text returned by the page through JsToJava.sm; message 1 and initDetail parse it
     * again on every field read.
     */
    private String object;
    /**
     * Sixty entries; the index of the entry equal to gzYear becomes nianId, in the range 0 to 59.
     */
    private String[] nianNum = {"甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉"
            , "甲戌", "乙亥", "丙子", "丁丑", "戊寅", "己卯", "庚辰", "辛巳", "壬午", "癸未"
            , "甲申", "乙酉", "丙戌", "丁亥", "戊子", "己丑", "庚寅", "辛卯", "壬辰", "癸巳"
            , "甲午", "乙未", "丙申", "丁酉", "戊戌", "己亥", "庚子", "辛丑", "壬寅", "癸卯"
            , "甲辰", "乙巳", "丙午", "丁未", "戊申", "己酉", "庚戌", "辛亥", "壬子", "癸丑"
            , "甲寅", "乙卯", "丙辰", "丁巳", "戊午", "己未", "庚申", "辛酉", "壬戌", "癸亥"};
    /**
     * Twelve entries, matched against the second character of gzHour to set shichen in the range 0
     * to 11.
     */
    private String[] shi = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    /**
     * animalId, nianId and shichen are filled only by message 1; any of them keeps its earlier
     * value when its field matches no entry.
     */
    private int animalId;
    private int nianId;
    private String birth;
    private String time;
    private String sex;
    private String nickName;
    private int shichen;

    /**
     * The no-argument Handler constructor ties it to the looper of the thread that creates the
     * fragment. Message 1 parses the page result and message 10 advances both marquee lists by one
     * row.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // initDetail runs first so the display strings are ready before the indices
                    // are derived from the same JSON.
                    initDetail();
                    // Maps each of the twelve animal names to 0 through 11 in the order listed; a
                    // name not listed leaves animalId unchanged.
                    switch (JSONObject.parseObject(object).getString("animal")) {
                        case "鼠":
                            animalId = 0;
                            break;
                        case "牛":
                            animalId = 1;
                            break;
                        case "虎":
                            animalId = 2;
                            break;
                        case "兔":
                            animalId = 3;
                            break;
                        case "龙":
                            animalId = 4;
                            break;
                        case "蛇":
                            animalId = 5;
                            break;
                        case "马":
                            animalId = 6;
                            break;
                        case "羊":
                            animalId = 7;
                            break;
                        case "猴":
                            animalId = 8;
                            break;
                        case "鸡":
                            animalId = 9;
                            break;
                        case "狗":
                            animalId = 10;
                            break;
                        case "猪":
                            animalId = 11;
                            break;
                    }
                    // Compares only the second character of gzHour. For example, if that character
                    // equals shi[2], shichen becomes 2. gzHour needs at least two characters for
                    // substring(1, 2) to succeed.
                    for (int j = 0; j < shi.length; j++) {
                        if (JSONObject.parseObject(object).getString("gzHour").substring(1, 2).equals(shi[j])) {
                            shichen = j;
                        }
                    }
                    // The whole gzYear text must equal an entry; a match at index 10 sets nianId
                    // to 10. The entries are distinct, so at most one matches.
                    for (int j = 0; j < nianNum.length; j++) {
                        if (JSONObject.parseObject(object).getString("gzYear").equals(nianNum[j])) {
                            nianId = j;
                        }
                    }
                    break;
                case 10:
                    // Runs on lvGun's UI thread. With getCount() equal to 3, successive messages
                    // select rows 1, 2, 0, 1, and so on.
                    lvGun.post(new Runnable() {
                        @Override
                        public void run() {
                            counter++;
                            if (counter >= lvGun.getCount()) {
                                counter = 0;
                            }
                            lvGun.setSelection(counter);
                        }
                    });
                    // The second list advances independently with its own counter, so the two
                    // lists can have different lengths and still wrap correctly.
                    lvGun2.post(new Runnable() {
                        @Override
                        public void run() {
                            counter2++;
                            if (counter2 >= lvGun2.getCount()) {
                                counter2 = 0;
                            }
                            lvGun2.setSelection(counter2);
                        }
                    });
                    break;
            }
        }
    };


    private class JsToJava {
        @JavascriptInterface
        public void sm(String obj) {
            // The bridge calls sm on a WebView background thread, not the main thread, so it only
            // stores the text and leaves the parsing to message 1 on the handler's thread.
            object = obj;
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Fills the labelled display strings from object, and reads the head photo URL only when a
     * user is logged in. A key missing from the JSON is appended as the text null, because
     * getString returns null and string concatenation prints it that way.
     */
    private void initDetail() {
        if (MasterApplication.context().getmUser() != null) {
            imgHead = MasterApplication.context().getmUser().getHeadPhotoUrl();
        }
        mCaifang = "财运方向：" + JSONObject.parseObject(object).getString("caiyunFangwei");
        mTaohua = "桃花方向：" + JSONObject.parseObject(object).getString("tanhua");
        mShengxiao = "艳遇生肖：" + JSONObject.parseObject(object).getString("yanyu");
        mCaiyue = "财运月份：" + JSONObject.parseObject(object).getString("caiyunYuefen");
        // The four gz fields are joined in year, month, day, hour order, separated by two spaces.
        mBazi = "我的八字：" + JSONObject.parseObject(object).getString("gzYear") + "  " +
                JSONObject.parseObject(object).getString("gzMonth") + "  " + JSONObject.parseObject(object).getString("gzDay")
                + "  " + JSONObject.parseObject(object).getString("gzHour");
    }

    private String mBazi, mBrith, mCaifang, mTaohua, mShengxiao, mCaiyue;

    @Override
    public void setContentView() {
        // Supplies the layout resource that BaseFragment inflates for this fragment.
        setContentView(R.layout.fragment_newfirst);
    }


    @Override
    public void RefreshFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("qwe", "----onresume");
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    //------------------初始化-------------------------------------------------------------------
    @Override
    public void initView() {
        //初始化model
        infolistModel = new InfoListModel();
        // initView creates every model and list the reply branches later fill, then builds the
        // header and the list. Order matters: totalList exists before getData is sent, but adapter
        // is created further down, and the master-list branch calls adapter.notifyDataSetChanged,
        // so that reply must arrive after initView returns.
        infoListModel2 = new InfoListModel2();
        infoListModel3 = new InfoListModel3();
        totalList = new ArrayList<>();
        getData();
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();
        list5 = new ArrayList<>();
        topmodel = new TaolunQuestionModel();
        qSlists = new ArrayList<>();
        listGun1 = new ArrayList<>();
        listGun2 = new ArrayList<>();
        adModel2 = new ADModel2();
        listShan1 = new ArrayList<>();
        mServicePreferentialModel = new ServicePreferentialModel();
        listShan2 = new ArrayList<>();
        mServicePreferentialModel2 = new ServicePreferentialModel2();
        gundongModel = new Gundongmodel();
        videoModels2 = new ArrayList<>();
        videoModels3 = new ArrayList<>();
        videoListModel = new VideoListModel();
        addServiceModel = new AddServiceModel();
        videoModels = new ArrayList<>();
        userDetailsModel = new UserDetailsModel();
        // This WebView is never added to a layout; it exists only to run the local page's script
        // and receive its answer.
        mWebView = new WebView(getActivity());
        //初始化头
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflating with mListView as parent but attachToRoot false lets the header's root
        // attributes resolve without attaching it. Its params are then replaced with
        // AbsListView.LayoutParams, which ListView requires of header views.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.head_newfirst, mListView,
                false);
        holder = new ViewHolder(headerView);
        // The fragment's ivGuanggao comes from iv_center, not iv_guanggao. The frame starts hidden
        // until an ad reply passes the checks in the ADModel2 branch.
        ivGuanggao = headerView.findViewById(R.id.iv_center);
        frame = headerView.findViewById(R.id.frame_newfirst);
        frame.setVisibility(View.GONE);
        //请求广告请求
        initGuanggao();
        //给头部初始化控件单击监听
        holder.rel21.setOnClickListener(this);
        holder.rel22.setOnClickListener(this);
        holder.rel23.setOnClickListener(this);
        holder.rel24.setOnClickListener(this);
        holder.rel25.setOnClickListener(this);
        holder.rel26.setOnClickListener(this);
        holder.rel27.setOnClickListener(this);
        holder.rel28.setOnClickListener(this);
        holder.rel29.setOnClickListener(this);
        holder.rel210.setOnClickListener(this);
        holder.relSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchMasterActivity.launch(getActivity());
            }
        });
        //请求滚动请求
        initGundong();
        holder.llNewfirst1.setOnClickListener(this);
        holder.llNewfirst2.setOnClickListener(this);
        holder.llNewfirst3.setOnClickListener(this);
        holder.llNewfirst4.setOnClickListener(this);
        //给头标注宽
        headerView.setLayoutParams(layoutParams);

        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //给listview加头部
        ListView lv = mListView.getRefreshableView();
        lv.addHeaderView(headerView);
        //列表hoemadapter
        adapter = new NewFindMasterBottomAdapter(totalList, getActivity());
        //下拉上拉设置
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setAdapter(adapter);
        //给listview添加条目点击事件-------------------------------------------
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code treats the first two positions as rows that are not data, so position 2
                // opens totalList index 0. A later InfoListModel reply replaces this listener.
                MasterDetailstoActivity.launch(getActivity(), Long.valueOf(totalList.get(position - 2).getMasterid()));
            }
        });
        //-------------------------初始化更新数据事件------------------------
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down: reset to page 1 and empty the list, then request page 1. The notify
                // after clearing shows the empty list until the reply appends new rows.
                if (mListView.isHeaderShown()) {
                    mCurrentPage = 1;
                    if (!totalList.isEmpty()) {
                        totalList.clear();
                    }
                    getData();
                    adapter.notifyDataSetChanged();
                } else if (mListView.isFooterShown()) {
                    // Pull-up with more pages: step the page forward and request it. If that
                    // request fails, AcdoError steps the page back.
                    if (isHaveNext) {
                        mCurrentPage++;
                        getData();
                        adapter.notifyDataSetChanged();
                    } else {
                        // With no next page, mCurrentPage is left unchanged; after 500 ms the
                        // spinner is stopped and a toast is shown.
                        mListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mListView.onRefreshComplete();
                                ToastUtils.showToast(getActivity(), "已到底");
                            }
                        }, 500);
                    }
                }
            }
        });
    }

    public void getData() {
        // A fresh model is created for each request. The page comes from mCurrentPage with five
        // rows per page, so page 3 sends page "3" and limit "5".
        mMasterListChartModel = new MasterListChartModel();
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + mCurrentPage);
        map.put("limit", "5");
        getNetPostData(Urls.GETMASTERLIST5, mMasterListChartModel, map, true);
    }

    private void initGuanggao() {
        Map<String, String> map2 = new HashMap<>();
        // Requests the ad with genre 2 into adModel2; the ADModel2 branch handles the reply.
        map2.put("genre", "2");
        getNetPostData(Urls.FINDAPP, adModel2, map2, true);
    }

    //根据类型查询优惠服务列表
    private void initShance(int type) {
        // Always asks for the first page of three items. The reply model decides where the data
        // lands: this method's reply fills listShan1.
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        map.put("page", "1");
        map.put("limit", "3");
        getNetPostData(Urls.BENEFITSERVICELISTLIST, mServicePreferentialModel,
                map);
    }

    //根据类型查询优惠服务列表
    private void initShance2(int type) {
        // Identical request, but the reply arrives as ServicePreferentialModel2, so it fills
        // listShan2 instead.
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        map.put("page", "1");
        map.put("limit", "3");
        getNetPostData(Urls.BENEFITSERVICELISTLIST, mServicePreferentialModel2,
                map);
    }

    //获取话题问答数据
    public void getQSList() {
        // Asks for ten questions; the TaolunQuestionModel branch keeps only the first four.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        getNetPostData(Urls.GETQSLIST2, topmodel, map, true);
    }

    /**
     * 初始化滚动数据
     */
    private void initGundong() {
        // No parameters are needed; the reply is a Gundongmodel, which holds both marquee lists.
        getNetPostData(Urls.SCLIST, gundongModel, new HashMap<String, String>(), true);
    }


    /**
     * 初始化视频列表
     */
    private void initRecyclerView1() {
        // Sets a horizontal layout with a 20-unit divider and requests the first ten videos of
        // type 1. initRecyclerView2 configures the same mRecyclerView1, so each call adds one more
        // decoration and replaces the adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mRecyclerView1.setLayoutManager(linearLayoutManager);
        mRecyclerView1.addItemDecoration(new DividerItemDecoration(20));
        getNetGetData(Urls.GETVIDEOLIST2 + "/" + videoType  + "/1/10", videoListModel, true);
        videoAdapter = new VideoAdapter(videoModels, getActivity());
        mRecyclerView1.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // RecyclerView positions have no header offset, so position indexes videoModels
                // directly.
                getdetaPlay(videoModels.get(position).getVideoId());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initRecyclerView2() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mRecyclerView1.setLayoutManager(linearLayoutManager);
        mRecyclerView1.addItemDecoration(new DividerItemDecoration(20));
        // Unlike initRecyclerView1, this method creates its own reply model and replaces
        // addServiceModel, the model that later play-count requests reuse.
        videoListModel2 = new VideoListModel2();
        addServiceModel = new AddServiceModel();
        videoAdapter2 = new VideoAdapter(videoModels2, getActivity());
        getNetGetData(Urls.GETVIDEOLIST2 + "/" + videoType2  + "/1/10", videoListModel2, true);
        mRecyclerView1.setAdapter(videoAdapter2);
        videoAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getdetaPlay(videoModels2.get(position).getVideoId());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Sends the play-count update and starts the video screen at once, without waiting for the
     * update's reply; the screen receives the id under the key "id".
     */
    public void getdetaPlay(long videoid) {
        Map<String, String> datamap = new HashMap<>();
        datamap.put("videoId", videoid + "");
        getNetPostData(Urls.UPDATEPLAYTIMES, addServiceModel, datamap, true);
        Intent intent = new Intent(getActivity(), WebVideoActivity.class);
        intent.putExtra("id", videoid);
        startActivity(intent);
    }

    /**
     * 加载webView本地网页
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showWebView() {
        // Enables JavaScript, registers the bridge, loads the bundled asset page, and then answers
        // that page with the user's birth data once it finishes loading.
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式

        // Registered before loadUrl so that the page's scripts can see control as soon as the page
        // loads.
        mWebView.addJavascriptInterface(new JsToJava(), "control");
        mWebView.loadUrl("file:///android_asset/index.html");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                JSONObject object = new JSONObject();

                // Needs a non-null name and non-empty birth and time. birth is read at fixed
                // offsets 0–3, 5–6 and 8–9, so it must be at least ten characters with
                // one-character separators. time must parse as an integer, or parseInt throws
                // NumberFormatException.
                if (nickName != null && birth != null && birth.length() > 0 && time != null && time.length() > 0) {
                    object.put("name", nickName);
                    object.put("year", Integer.parseInt(birth.substring(0, 4)));
                    object.put("month", Integer.parseInt(birth.substring(5, 7)));
                    object.put("day", Integer.parseInt(birth.substring(8, 10)));
                    object.put("hour", Integer.parseInt(time));
                } else {
                    // When any of the three pieces is missing, a fixed name and fixed numeric
                    // values are sent instead.
                    object.put("name", "张三");
                    object.put("year", 2012);
                    object.put("month", 6);
                    object.put("day", 18);
                    object.put("hour", 1);
                }
                // 转义后放入单引号的 JS 字符串，防止用户数据破坏脚本
                String json = object.toString().replace("\\", "\\\\").replace("'", "\\'");
                // The replacement just above doubles backslashes before escaping quotes; in the
                // reverse order, the backslash added in front of each quote would itself be
                // doubled. The javascript: URL then calls the page's sm with the JSON as a
                // single-quoted string.
                name = "javascript:sm('" + json + "')";
                mWebView.loadUrl(name);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    //获取用户出生数据
    public void getUserDetals() {
        // Requests the logged-in user's details; the UserDetailsModel branch stores the birth
        // fields and calls showWebView. Nothing is sent when no user is logged in.
        if (MasterApplication.context().getmUser() != null) {
            getNetGetData(Urls.GETMEMBERDETAIL + "/" + MasterApplication.context().getmUser().getUserId(), userDetailsModel,
                    new HashMap<String, String>(), true);
        }
    }

    /**
     * 请求banner
     */
    private void initConvenientBanner() {
        // The false flag selects a different request variant from the other calls; the
        // AdvertisementModel branch does nothing with the reply.
        advertisementModel = new AdvertisementModel();
        getNetGetData(Urls.GETHOMEADLIST, advertisementModel, false);
    }

    /**
     * 获取不同资讯信息
     */
    private void initNews(InfoListModel infoListModel, int mParam1) {
        // The path is type, page, then 12. The twelve matches the twelve entries the InfoListModel
        // branch splits into three lists. The parameter mParam1 shadows the field of the same
        // name.
        getNetPostData(Urls.INFOLIST + "/" + mParam1 + "/" + mCurrentPage + "/" + 12, infoListModel, true);

    }

    private void initNews2(InfoListModel2 infoListModel, int mParam1) {
        getNetPostData(Urls.INFOLIST + "/" + mParam1 + "/" + mCurrentPage + "/" + 12, infoListModel, true);

    }

    private void initNews3(InfoListModel3 infoListModel, int mParam1) {
        getNetPostData(Urls.INFOLIST + "/" + mParam1 + "/" + mCurrentPage + "/" + 12, infoListModel, true);

    }

    @Override
    public void initData() {

    }

    /**
     * Only failed master-list pages are handled; failures for every other model type are ignored
     * here.
     */
    @Override
    public void AcdoError(String arg0, Object ob) {
        // A failed master page ends the spinner, and a failed pull-up steps back to the page shown,
        // so the next pull-up asks for the same page again.
        if (ob instanceof MasterListChartModel) {
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            mListView.onRefreshComplete();
        }
    }

    @Override
    public void AcdoStuffWithResult(Object ob) {
        // Each branch tests ob on its own and none returns early, so the branch is chosen only by
        // the reply's class.
        if (ob instanceof AdvertisementModel) {
        }

        if (ob instanceof MasterListChartModel) {
            mMasterListChartModel = (MasterListChartModel) ob;
            // Appends rather than replaces: after pages 1 and 2 of five rows each, totalList holds
            // ten rows. The spinner stops only after the rows are added.
            isHaveNext = mMasterListChartModel.getPageInfo().isHasNext();
            totalList.addAll(mMasterListChartModel.getData());
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        }

        if (ob instanceof InfoListModel) {//资讯1
            infolistModel = (InfoListModel) ob;
            // Overwrites the paging flag shared with the master list. A non-empty reply is read at
            // indices 0 to 11, so it needs at least twelve entries: list2 gets 0–3, list3 gets 4–7
            // and list gets 8–11.
            isHaveNext = infolistModel.getPageInfo().isHasNext();
            if (infolistModel != null && infolistModel.getData().size() > 0) {
                list2.add(infolistModel.getData().get(0));
                list2.add(infolistModel.getData().get(1));
                list2.add(infolistModel.getData().get(2));
                list2.add(infolistModel.getData().get(3));
                list3.add(infolistModel.getData().get(4));
                list3.add(infolistModel.getData().get(5));
                list3.add(infolistModel.getData().get(6));
                list3.add(infolistModel.getData().get(7));
                list.add(infolistModel.getData().get(8));
                list.add(infolistModel.getData().get(9));
                list.add(infolistModel.getData().get(10));
                list.add(infolistModel.getData().get(11));
                adapter.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                // lv1 and lv2 have no header, so positions index list2 and list3 directly.
                lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        InfoListModel.InforList info = list2.get(position);
                        InformationDetailsActivity.launch(getActivity(), info.getUrl(), info.getInfoId(),
                                info.getReplyAmount(), info.getTitle(), info.getShareUrl(), info.getThumImgUrl());
                    }
                });
                lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        InfoListModel.InforList info = list3.get(position);
                        InformationDetailsActivity.launch(getActivity(), info.getUrl(), info.getInfoId(),
                                info.getReplyAmount(), info.getTitle(), info.getShareUrl(), info.getThumImgUrl());
                    }
                });
                // Replaces the master-row listener set in initView, so after this reply the outer
                // list opens news details from list instead of masters.
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // With mParam1 equal to 15, position 5 does nothing; otherwise position
                        // minus 2 indexes list, so position 2 opens list[0].
                        if (mParam1 == 15) {
                            if (position != 5) {
                                InfoListModel.InforList info = list.get(position - 2);
                                InformationDetailsActivity.launch(getActivity(), info.getUrl(), info.getInfoId(),
                                        info.getReplyAmount(), info.getTitle(), info.getShareUrl(), info.getThumImgUrl());
                            }
                        } else {
                            InfoListModel.InforList info = list.get(position - 2);
                            InformationDetailsActivity.launch(getActivity(), info.getUrl(), info.getInfoId(),
                                    info.getReplyAmount(), info.getTitle(), info.getShareUrl(), info.getThumImgUrl());
                        }

                    }
                });
            } else {
                ToastUtils.showToast(getActivity(), "未发现新数据");
            }

        }
        if (ob instanceof InfoListModel2) {//资讯2
            infoListModel2 = (InfoListModel2) ob;
            isHaveNext = infoListModel2.getPageInfo().isHasNext();
            // Takes entries 0 to 3 into list4, so a non-empty reply needs at least four entries.
            if (infoListModel2.getData() != null && infoListModel2.getData().size() > 0) {
                list4.add(infoListModel2.getData().get(0));
                list4.add(infoListModel2.getData().get(1));
                list4.add(infoListModel2.getData().get(2));
                list4.add(infoListModel2.getData().get(3));
                adapter4.notifyDataSetChanged();
                lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        InfoListModel.InforList info = list4.get(position);
                        InformationDetailsActivity.launch(getActivity(), info.getUrl(), info.getInfoId(),
                                info.getReplyAmount(), info.getTitle(), info.getShareUrl(), info.getThumImgUrl());
                    }
                });
            } else {
                ToastUtils.showToast(getActivity(), "未发现新数据");
            }
        }
        if (ob instanceof InfoListModel3) {//资讯3
            infoListModel3 = (InfoListModel3) ob;
            isHaveNext = infoListModel3.getPageInfo().isHasNext();
            // Same four-entry rule, for list5.
            if (infoListModel3.getData().size() > 0) {
                list5.add(infoListModel3.getData().get(0));
                list5.add(infoListModel3.getData().get(1));
                list5.add(infoListModel3.getData().get(2));
                list5.add(infoListModel3.getData().get(3));
                adapter5.notifyDataSetChanged();
                lv4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        InfoListModel.InforList info = list5.get(position);
                        InformationDetailsActivity.launch(getActivity(), info.getUrl(), info.getInfoId(),
                                info.getReplyAmount(), info.getTitle(), info.getShareUrl(), info.getThumImgUrl());
                    }
                });
            } else {
                ToastUtils.showToast(getActivity(), "未发现新数据");
            }
        }
        if (ob instanceof VideoListModel) {
            videoListModel = (VideoListModel) ob;
            // Each video reply appends to its list, so repeated requests for the same type add
            // rows on top of the earlier ones.
            videoModels.addAll(videoListModel.getData());
            videoAdapter.notifyDataSetChanged();
        }
        if (ob instanceof VideoListModel2) {
            videoListModel2 = (VideoListModel2) ob;
            videoModels2.addAll(videoListModel2.getData());
            videoAdapter2.notifyDataSetChanged();
        }
        if (ob instanceof VideoListModel3) {
            videoListModel3 = (VideoListModel3) ob;
            videoModels3.addAll(videoListModel3.getData());
            videoAdapter3.notifyDataSetChanged();
        }
        if (ob instanceof Gundongmodel) {
            gundongModel = (Gundongmodel) ob;
            // Both lists are appended before initViews rebuilds the rows; setView pairs the
            // entries by index.
            listGun1.addAll(gundongModel.getList());
            listGun2.addAll(gundongModel.getL());
            initViews();
        }
        if (ob instanceof UserDetailsModel) {
            userDetailsModel = (UserDetailsModel) ob;
            // Stored for onPageFinished, which reads birth, time and nickName; each reply reloads
            // the local page through showWebView.
            birth = userDetailsModel.getData().getBirthDate();
            time = userDetailsModel.getData().getBirthTime();
            nickName = userDetailsModel.getData().getRealname();
            sex = userDetailsModel.getData().getSex();
            showWebView();
        }
        if (ob instanceof TaolunQuestionModel) {
            topmodel = (TaolunQuestionModel) ob;
            if (topmodel.getData() != null && topmodel.getData().size() > 0) {
                // Keeps entries 0 to 3 only, so a non-empty reply needs at least four entries.
                qSlists.add(topmodel.getData().get(0));
                qSlists.add(topmodel.getData().get(1));
                qSlists.add(topmodel.getData().get(2));
                qSlists.add(topmodel.getData().get(3));
            }
        }
        if (ob instanceof ServicePreferentialModel) {
            mServicePreferentialModel = (ServicePreferentialModel) ob;
            // Appends the reply's items to listShan1 and refreshes adapterShan; repeated replies
            // accumulate.
            listShan1.addAll(mServicePreferentialModel.getData());
            adapterShan.notifyDataSetChanged();
        }
        if (ob instanceof ServicePreferentialModel2) {
            mServicePreferentialModel2 = (ServicePreferentialModel2) ob;
            listShan2.addAll(mServicePreferentialModel2.getData());
            adapterShan2.notifyDataSetChanged();
        }
        if (ob instanceof ADModel2) {
            adModel2 = (ADModel2) ob;
            // The ad shows only when result is 0, the id is non-zero and the title is non-null;
            // any other reply hides frame.
            if (adModel2.getResult() == 0) {
                if (adModel2.getData().getId() != 0 && adModel2.getData().getTitle() != null) {
                    frame.setVisibility(View.VISIBLE);
                    // Any exception from starting the image load is ignored, so the click listener
                    // below is still attached.
                    try {
                        Glide.with(getActivity()).load(adModel2.getData().getPhoto()).into(ivGuanggao);
                    } catch (Exception e) {
                    }
                    ivGuanggao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The extras are read from the adModel2 field at click time, so a
                            // later ad reply changes what this click sends. Without a logged-in
                            // user, the click opens the login screen instead.
                            if (isDengLu()) {
                                Intent intent = new Intent(getActivity(), TuijianMasterActivity.class);
                                intent.putExtra("id", adModel2.getData().getId());
                                intent.putExtra("url2", adModel2.getData().getCPhoto());
                                intent.putExtra("url3", adModel2.getData().getLPhoto());
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    frame.setVisibility(View.GONE);
                }
            } else {
                frame.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops the fragment's references to its lists, models, adapters and mListView once the
        // view is destroyed.
        super.onDestroy();
        list = null;
        mListView = null;
        infoListModel3 = null;
        infoListModel2 = null;
        infolistModel = null;
        videoModels = null;
        videoModels2 = null;
        videoAdapter3 = null;
        list2 = null;
        list3 = null;
        list4 = null;
        list5 = null;
        videoListModel = null;
        videoListModel2 = null;
        videoListModel3 = null;
    }

    /**
     * Returns true when a user is present; otherwise it opens the login screen and returns false,
     * so callers simply skip their action.
     */
    private boolean isDengLu() {
        if (MasterApplication.context().getmUser() == null) {
            LoginAll.launch(getActivity());
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_foot_more:
                startActivity(new Intent(getActivity(), LoadMoreActivity.class));
                break;
            case R.id.rel_21://合婚
                // The second number is not the title index: rel_23 passes title[2] with 5, and
                // rel_29 passes title[8] with 4. Every tile passes 2 as the last argument.
                MasterlistActivity.launch(getActivity(), title[0], 0, 2);
                break;
            case R.id.rel_22:
                MasterlistActivity.launch(getActivity(), title[1], 1, 2);
                break;
            case R.id.rel_23:
                MasterlistActivity.launch(getActivity(), title[2], 5, 2);
                break;
            case R.id.rel_24:
                MasterlistActivity.launch(getActivity(), title[3], 6, 2);
                break;
            case R.id.rel_25:
                MasterlistActivity.launch(getActivity(), title[4], 2, 2);
                break;
            case R.id.rel_26:
                MasterlistActivity.launch(getActivity(), title[5], 7, 2);
                break;
            case R.id.rel_27://算命
                MasterlistActivity.launch(getActivity(), title[6], 3, 2);
                break;
            case R.id.rel_28://择吉日
                MasterlistActivity.launch(getActivity(), title[7], 8, 2);
                break;
            case R.id.rel_29://风水
                MasterlistActivity.launch(getActivity(), title[8], 4, 2);
                break;
            case R.id.rel_210://占卜
                MasterlistActivity.launch(getActivity(), title[9], 9, 2);
                break;

            case R.id.ll_newfirst_1:
                // The first two shortcut tiles require a login; tiles 3 and 4 open their screens
                // without one.
                if (isDengLu()) {
                    Intent intent = new Intent(getActivity(), TiwenActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_newfirst_2:
                if (isDengLu()) {
                    PreferentialActivity.launch(getActivity());
                }
                break;
            case R.id.ll_newfirst_3:
                startActivity(new Intent(getActivity(), JinriguaActivity.class));
                break;
            case R.id.ll_newfirst_4:
                startActivity(new Intent(getActivity(), JinriqianActivity.class));
                break;
            default:
                break;
        }
    }


    private void initViews() {
        // Builds the rows first and then hands the whole views list to the marquee; any exception
        // from setViews is ignored.
        setView();
        try {
            holder.upview.setViews(views);
        } catch (Exception e) {
        }
    }

    //设置滚动条数据
    private void setView() {
        // Each row pairs listGun1[i] with listGun2[i], one row per index.
        for (int i = 0; i < listGun1.size(); i++) {
            // A row that throws is skipped without stopping the loop. For example, with listGun1
            // of size 3 and listGun2 of size 2, index 2 fails on listGun2.get(2), so two rows are
            // added.
            try {
                LinearLayout moreView = (LinearLayout) LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_view, null);
                CircleImageView ivItemGundong = moreView.findViewById(R.id.iv_item_gundong);
                TextView tvItemGundong = moreView.findViewById(R.id.tv_item_gundong);
                CircleImageView ivItemGundong2 = moreView.findViewById(R.id.iv_item_gundong2);
                TextView tvItemGundong2 = moreView.findViewById(R.id.tv_item_gundong2);
                Glide.with(getActivity()).load(listGun1.get(i).getPhoto()).error(R.drawable.user_name_image).into(ivItemGundong);
                Glide.with(getActivity()).load(listGun2.get(i).getPhoto()).error(R.drawable.user_name_image).into(ivItemGundong2);
                tvItemGundong.setText(listGun1.get(i).getContext());
                tvItemGundong2.setText(listGun2.get(i).getContext());
                views.add(moreView);
            } catch (Exception e) {
            }
        }
    }

    static class ViewHolder {
        @Bind(R.id.rel_sousuo)
        RelativeLayout relSousuo;
        @Bind(R.id.rel_newfirst_0)
        RelativeLayout relNewfirst0;
        @Bind(R.id.iv_21)
        ImageView iv21;
        @Bind(R.id.rel_21)
        RelativeLayout rel21;
        @Bind(R.id.iv_22)
        ImageView iv22;
        @Bind(R.id.rel_22)
        RelativeLayout rel22;
        @Bind(R.id.iv_23)
        ImageView iv23;
        @Bind(R.id.rel_23)
        RelativeLayout rel23;
        @Bind(R.id.iv_24)
        ImageView iv24;
        @Bind(R.id.rel_24)
        RelativeLayout rel24;
        @Bind(R.id.iv_25)
        ImageView iv25;
        @Bind(R.id.rel_25)
        RelativeLayout rel25;
        @Bind(R.id.iv_26)
        ImageView iv26;
        @Bind(R.id.rel_26)
        RelativeLayout rel26;
        @Bind(R.id.iv_27)
        ImageView iv27;
        @Bind(R.id.rel_27)
        RelativeLayout rel27;
        @Bind(R.id.iv_28)
        ImageView iv28;
        @Bind(R.id.rel_28)
        RelativeLayout rel28;
        @Bind(R.id.iv_29)
        ImageView iv29;
        @Bind(R.id.rel_29)
        RelativeLayout rel29;
        @Bind(R.id.iv_210)
        ImageView iv210;
        @Bind(R.id.rel_210)
        RelativeLayout rel210;
        @Bind(R.id.ll_new)
        LinearLayout llNew;
        @Bind(R.id.iv_guanggao)
        ImageView ivGuanggao;
        @Bind(R.id.iv_center)
        ImageView ivCenter;
        @Bind(R.id.frame_newfirst)
        FrameLayout frameNewfirst;
        @Bind(R.id.ll_newfirst_1)
        RelativeLayout llNewfirst1;
        @Bind(R.id.ll_newfirst_2)
        RelativeLayout llNewfirst2;
        @Bind(R.id.ll_newfirst_3)
        RelativeLayout llNewfirst3;
        @Bind(R.id.ll_newfirst_4)
        RelativeLayout llNewfirst4;
        @Bind(R.id.ll_newfirst)
        LinearLayout llNewfirst;
        @Bind(R.id.iv_jinribao)
        ImageView ivJinribao;
        @Bind(R.id.upview)
        UPMarqueeView upview;

        ViewHolder(View view) {
            // Binds as soon as the holder is built, so initView can use holder's fields right
            // after constructing it from headerView.
            ButterKnife.bind(this, view);
        }
    }


}
