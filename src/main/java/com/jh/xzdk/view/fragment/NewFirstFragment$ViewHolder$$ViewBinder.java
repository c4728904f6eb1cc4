/*
 * Binds each field of NewFirstFragment.ViewHolder to the view with the matching id under a given
 * root, and later clears those fields. bind looks up every id with findRequiredView and casts the
 * match to the field's declared type with castView, so the holder's fields and the header layout's
 * ids must stay in step. unbind sets the same 33 fields back to null. ButterKnife locates this
 * binder by its class name when ViewHolder's constructor calls ButterKnife.bind(this, view).
 */
package com.jh.xzdk.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jh.xzdk.R;
import com.jh.xzdk.view.widget.UPMarqueeView;

/**
 * The bound T extends ViewHolder, so this one binder serves the holder and any subclass of it.
 */
public class NewFirstFragment$ViewHolder$$ViewBinder<T extends NewFirstFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root handed to ButterKnife.bind; in the fragment that root is the inflated
     * header view, so every id below must exist in that header.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A single scratch reference, reassigned for each lookup before the cast stores the result
        // in the holder.
        View view;
        // findRequiredView fails instead of returning null when the id is absent, so a header
        // missing any of these ids stops binding here. The quoted text names the field in that
        // failure.
        view = finder.findRequiredView(source, R.id.rel_sousuo, "field 'relSousuo'");
        // castView converts the found view to the field's type (RelativeLayout here); it repeats
        // the id and the description so a type mismatch also reports which field failed.
        target.relSousuo = finder.castView(view, R.id.rel_sousuo, "field 'relSousuo'");
        view = finder.findRequiredView(source, R.id.rel_newfirst_0, "field 'relNewfirst0'");
        target.relNewfirst0 = finder.castView(view, R.id.rel_newfirst_0, "field 'relNewfirst0'");
        // Each numbered slot binds in pairs, first the ImageView iv2N and then its RelativeLayout
        // rel2N, from 21 through 210. Only the rel2N views get click listeners in the fragment.
        view = finder.findRequiredView(source, R.id.iv_21, "field 'iv21'");
        target.iv21 = finder.castView(view, R.id.iv_21, "field 'iv21'");
        view = finder.findRequiredView(source, R.id.rel_21, "field 'rel21'");
        target.rel21 = finder.castView(view, R.id.rel_21, "field 'rel21'");
        view = finder.findRequiredView(source, R.id.iv_22, "field 'iv22'");
        target.iv22 = finder.castView(view, R.id.iv_22, "field 'iv22'");
        view = finder.findRequiredView(source, R.id.rel_22, "field 'rel22'");
        target.rel22 = finder.castView(view, R.id.rel_22, "field 'rel22'");
        view = finder.findRequiredView(source, R.id.iv_23, "field 'iv23'");
        target.iv23 = finder.castView(view, R.id.iv_23, "field 'iv23'");
        view = finder.findRequiredView(source, R.id.rel_23, "field 'rel23'");
        target.rel23 = finder.castView(view, R.id.rel_23, "field 'rel23'");
        view = finder.findRequiredView(source, R.id.iv_24, "field 'iv24'");
        target.iv24 = finder.castView(view, R.id.iv_24, "field 'iv24'");
        view = finder.findRequiredView(source, R.id.rel_24, "field 'rel24'");
        target.rel24 = finder.castView(view, R.id.rel_24, "field 'rel24'");
        view = finder.findRequiredView(source, R.id.iv_25, "field 'iv25'");
        target.iv25 = finder.castView(view, R.id.iv_25, "field 'iv25'");
        view = finder.findRequiredView(source, R.id.rel_25, "field 'rel25'");
        target.rel25 = finder.castView(view, R.id.rel_25, "field 'rel25'");
        view = finder.findRequiredView(source, R.id.iv_26, "field 'iv26'");
        target.iv26 = finder.castView(view, R.id.iv_26, "field 'iv26'");
        view = finder.findRequiredView(source, R.id.rel_26, "field 'rel26'");
        target.rel26 = finder.castView(view, R.id.rel_26, "field 'rel26'");
        view = finder.findRequiredView(source, R.id.iv_27, "field 'iv27'");
        target.iv27 = finder.castView(view, R.id.iv_27, "field 'iv27'");
        view = finder.findRequiredView(source, R.id.rel_27, "field 'rel27'");
        target.rel27 = finder.castView(view, R.id.rel_27, "field 'rel27'");
        view = finder.findRequiredView(source, R.id.iv_28, "field 'iv28'");
        target.iv28 = finder.castView(view, R.id.iv_28, "field 'iv28'");
        view = finder.findRequiredView(source, R.id.rel_28, "field 'rel28'");
        target.rel28 = finder.castView(view, R.id.rel_28, "field 'rel28'");
        view = finder.findRequiredView(source, R.id.iv_29, "field 'iv29'");
        target.iv29 = finder.castView(view, R.id.iv_29, "field 'iv29'");
        view = finder.findRequiredView(source, R.id.rel_29, "field 'rel29'");
        target.rel29 = finder.castView(view, R.id.rel_29, "field 'rel29'");
        view = finder.findRequiredView(source, R.id.iv_210, "field 'iv210'");
        target.iv210 = finder.castView(view, R.id.iv_210, "field 'iv210'");
        view = finder.findRequiredView(source, R.id.rel_210, "field 'rel210'");
        target.rel210 = finder.castView(view, R.id.rel_210, "field 'rel210'");
        view = finder.findRequiredView(source, R.id.ll_new, "field 'llNew'");
        target.llNew = finder.castView(view, R.id.ll_new, "field 'llNew'");
        // This is the holder's own ivGuanggao, bound to iv_guanggao. The fragment's separate
        // ivGuanggao field is looked up from iv_center instead, so the two names point at
        // different views.
        view = finder.findRequiredView(source, R.id.iv_guanggao, "field 'ivGuanggao'");
        target.ivGuanggao = finder.castView(view, R.id.iv_guanggao, "field 'ivGuanggao'");
        view = finder.findRequiredView(source, R.id.iv_center, "field 'ivCenter'");
        target.ivCenter = finder.castView(view, R.id.iv_center, "field 'ivCenter'");
        // The fragment also fetches this same frame_newfirst view into its frame field and toggles
        // that field's visibility from the ad reply.
        view = finder.findRequiredView(source, R.id.frame_newfirst, "field 'frameNewfirst'");
        target.frameNewfirst = finder.castView(view, R.id.frame_newfirst, "field 'frameNewfirst'");
        view = finder.findRequiredView(source, R.id.ll_newfirst_1, "field 'llNewfirst1'");
        target.llNewfirst1 = finder.castView(view, R.id.ll_newfirst_1, "field 'llNewfirst1'");
        view = finder.findRequiredView(source, R.id.ll_newfirst_2, "field 'llNewfirst2'");
        target.llNewfirst2 = finder.castView(view, R.id.ll_newfirst_2, "field 'llNewfirst2'");
        view = finder.findRequiredView(source, R.id.ll_newfirst_3, "field 'llNewfirst3'");
        target.llNewfirst3 = finder.castView(view, R.id.ll_newfirst_3, "field 'llNewfirst3'");
        view = finder.findRequiredView(source, R.id.ll_newfirst_4, "field 'llNewfirst4'");
        target.llNewfirst4 = finder.castView(view, R.id.ll_newfirst_4, "field 'llNewfirst4'");
        view = finder.findRequiredView(source, R.id.iv_jinribao, "field 'ivJinribao'");
        target.ivJinribao = finder.castView(view, R.id.iv_jinribao, "field 'ivJinribao'");
        // castView must produce a UPMarqueeView here; the fragment later passes its built rows to
        // this view through setViews.
        view = finder.findRequiredView(source, R.id.upview, "field 'upview'");
        target.upview = finder.castView(view, R.id.upview, "field 'upview'");
        // Binding order has no effect on the result, since each field is assigned independently;
        // llNewfirst comes last even though ViewHolder declares it earlier.
        view = finder.findRequiredView(source, R.id.ll_newfirst, "field 'llNewfirst'");
        target.llNewfirst = finder.castView(view, R.id.ll_newfirst, "field 'llNewfirst'");
    }

    /**
     * Clears exactly the fields that bind assigned, one for one, so the holder stops referring to
     * the header's views. The views themselves are not changed.
     */
    @Override
    public void unbind(T target) {
        target.relSousuo = null;
        target.relNewfirst0 = null;
        target.iv21 = null;
        target.rel21 = null;
        target.iv22 = null;
        target.rel22 = null;
        target.iv23 = null;
        target.rel23 = null;
        target.iv24 = null;
        target.rel24 = null;
        target.iv25 = null;
        target.rel25 = null;
        target.iv26 = null;
        target.rel26 = null;
        target.iv27 = null;
        target.rel27 = null;
        target.iv28 = null;
        target.rel28 = null;
        target.iv29 = null;
        target.rel29 = null;
        target.iv210 = null;
        target.rel210 = null;
        target.llNew = null;
        target.ivGuanggao = null;
        target.ivCenter = null;
        target.frameNewfirst = null;
        target.llNewfirst1 = null;
        target.llNewfirst2 = null;
        target.llNewfirst3 = null;
        target.llNewfirst4 = null;
        target.ivJinribao = null;
        target.upview = null;
        target.llNewfirst = null;
    }
}
