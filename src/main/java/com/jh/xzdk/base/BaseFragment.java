/*
 * Every request overload funnels into request, which opens a fresh thread, sends through
 * HttpURLConnection in send, parses the body with fastjson and hands the outcome to deliver. The
 * model argument only names the type to parse into: a new instance is built, and the passed object
 * itself comes back to AcdoError on failure. A status other than 200, an unreadable reply, a parse
 * error or a null parse result each count as failure. Any toast that is shown uses the raw error
 * text.
 */
package com.jh.xzdk.base;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.jh.xzdk.common.utils.ToastUtils;
import com.lidroid.xutils.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * A screen part with a layout and server requests. onCreateView inflates the layout named by
 * setContentView(int), fills the @ViewInject fields, then runs initView and initData. Each request
 * runs off the main thread; its JSON reply, parsed into the class of the model passed, reaches
 * AcdoStuffWithResult on the main thread, and a failure reaches AcdoError instead.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Bound to the main looper, so that deliver can move results from the worker thread onto the
     * UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Zero until setContentView(int) runs; onCreateView inflates it straight after calling
     * setContentView(), so a subclass must set it there.
     */
    private int layoutId;

    /**
     * Called first in onCreateView; an implementation that never calls setContentView(int) leaves
     * layoutId at zero and nothing can be inflated.
     */
    public abstract void setContentView();

    public void setContentView(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void RefreshFragment();

    public abstract void initView();

    public abstract void initData();

    public abstract void AcdoError(String message, Object model);

    public abstract void AcdoStuffWithResult(Object model);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: inject needs the inflated view to fill the @ViewInject fields, initView
        // can then use those fields, and initData runs last, so requests start only once the views
        // exist.
        setContentView();
        View view = inflater.inflate(layoutId, container, false);
        ViewUtils.inject(this, view);
        initView();
        initData();
        return view;
    }

    public void getNetPostData(String url, Object model, Map<String, String> map, boolean showError) {
        request("POST", url, model, map, showError);
    }

    /**
     * showError defaults to true, so a failure toasts.
     */
    public void getNetPostData(String url, Object model, Map<String, String> map) {
        getNetPostData(url, model, map, true);
    }

    public void getNetPostData(String url, Object model, boolean showError) {
        getNetPostData(url, model, new HashMap<String, String>(), showError);
    }

    /**
     * With an empty map the query string is left off and the URL is used unchanged.
     */
    public void getNetGetData(String url, Object model, boolean showError) {
        getNetGetData(url, model, new HashMap<String, String>(), showError);
    }

    public void getNetGetData(String url, Object model, Map<String, String> map, boolean showError) {
        request("GET", url, model, map, showError);
    }

    private void request(final String method, final String url, final Object model,
                         final Map<String, String> map, final boolean showError) {
        // One new thread per call, with no queue or cancelling, so replies to several requests may
        // arrive in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                String error = null;
                try {
                    // SupportNonPublicField lets fastjson fill private fields that have only
                    // getters, as the model classes do. A null model throws here and ends up as an
                    // error, passed on as AcdoError(message, null).
                    result = JSON.parseObject(send(method, url, map), model.getClass(), Feature.SupportNonPublicField);
                    // fastjson yields null for an empty body, which is reported as an error rather
                    // than as a result.
                    if (result == null) {
                        error = "empty reply from " + url;
                    }
                } catch (Exception e) {
                    // An IO failure, a status other than 200 and a parse error all arrive here;
                    // the message is the exception's toString, for example "java.io.IOException:
                    // HTTP 500 from " followed by the url.
                    error = e.toString();
                }
                deliver(result, error, model, showError);
            }
        }).start();
    }

    private void deliver(final Object result, final String error, final Object model, final boolean showError) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A reply that comes after the screen has gone is dropped.
                if (!isAdded()) {
                    return;
                }
                // A null error is the success signal, because request sets an error for every
                // failing path.
                if (error == null) {
                    AcdoStuffWithResult(result);
                    return;
                }
                AcdoError(error, model);
                if (showError) {
                    ToastUtils.showToast(getActivity(), error);
                }
            }
        });
    }

    /** Sends the map as form fields (POST) or as the query (GET) and returns the reply's body. */
    private static String send(String method, String url, Map<String, String> map) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The first pair gets no separator, so {genre=5} gives "genre=5" and two entries give
            // "a=1&b=2", in the map's iteration order.
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        boolean post = "POST".equals(method);
        // For example, a GET to FINDAPP with {genre=5} becomes FINDAPP + "?genre=5"; a POST keeps
        // the URL and sends the form as its body.
        String address = post || form.length() == 0 ? url : url + "?" + form;
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod(method);
        if (post) {
            // Output must be enabled before getOutputStream, and the Content-Type matches the
            // UTF-8 form encoding above.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
        }
        try {
            int code = connection.getResponseCode();
            // Only 200 passes; any other status, 204 included, becomes an IOException.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8, whatever charset the reply declares.
            return body.toString("UTF-8");
        } finally {
            // Runs on the throw for a bad status as well, so the connection is released on both
            // paths.
            connection.disconnect();
        }
    }
}
