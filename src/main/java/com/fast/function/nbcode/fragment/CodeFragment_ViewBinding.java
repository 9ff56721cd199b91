/*
 * Connects a CodeFragment to the views of its inflated layout. The constructor looks up each
 * required view by id in the source view and stores it in the matching fragment field. It also
 * gives the clickable views listeners that all forward to the fragment's single onClick. unbind
 * undoes this exactly once: it clears the fragment fields, detaches the listeners and drops its
 * own references.
 */
package com.fast.function.nbcode.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tma.style.made.R;

public class CodeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call can be detected and rejected instead of
     * clearing everything twice.
     */
    public CodeFragment target;

    /**
     * One reference per view that received a click listener, kept only so unbind can detach those
     * listeners later; views bound purely as fields (appName, llScan, qrFirstEdit, llQrFast,
     * adContainer) have no entry here.
     */
    public View viewQrcodeScanImg;
    public View viewBarcodeScanImg;
    public View viewQrcodeMakeImg;
    public View viewBarcodeMakeImg;
    public View viewQrFirstBtn;
    public View viewQrBlack;
    public View viewQrImg;
    public View viewQrLogo;
    public View viewQrLogoColor;
    public View viewQrImgBg;
    public View viewQrImgDark;

    @UiThread
    public CodeFragment_ViewBinding(final CodeFragment target, View source) {
        this.target = target;

        // Looks up the id inside source and casts it; a missing view or a wrong type throws, and
        // the quoted description names the field in the error message.
        target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
        // For views that are both a field and a click target, lookup and cast are split so the
        // same View reference can be cast into the field, remembered for unbind and given the
        // listener.
        View view = Utils.findRequiredView(source, R.id.qrcode_scan_img, "field 'qrcodeScanImg' and method 'onClick'");
        target.qrcodeScanImg = Utils.castView(view, R.id.qrcode_scan_img, "field 'qrcodeScanImg'", ImageView.class);
        viewQrcodeScanImg = view;
        // DebouncingOnClickListener filters rapid repeated taps. Every listener forwards to the
        // same target.onClick, which must tell the views apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.barcode_scan_img, "field 'barcodeScanImg' and method 'onClick'");
        target.barcodeScanImg = Utils.castView(view, R.id.barcode_scan_img, "field 'barcodeScanImg'", ImageView.class);
        viewBarcodeScanImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qrcode_make_img, "field 'qrcodeMakeImg' and method 'onClick'");
        target.qrcodeMakeImg = Utils.castView(view, R.id.qrcode_make_img, "field 'qrcodeMakeImg'", ImageView.class);
        viewQrcodeMakeImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.barcode_make_img, "field 'barcodeMakeImg' and method 'onClick'");
        target.barcodeMakeImg = Utils.castView(view, R.id.barcode_make_img, "field 'barcodeMakeImg'", ImageView.class);
        viewBarcodeMakeImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Layout containers and the edit field are bound as fields only and get no listener.
        target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
        target.qrFirstEdit = Utils.findRequiredViewAsType(source, R.id.qr_first_edit, "field 'qrFirstEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.qr_first_btn, "field 'qrFirstBtn' and method 'onClick'");
        target.qrFirstBtn = Utils.castView(view, R.id.qr_first_btn, "field 'qrFirstBtn'", TextView.class);
        viewQrFirstBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llQrFast = Utils.findRequiredViewAsType(source, R.id.ll_qr_fast, "field 'llQrFast'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.qr_black, "field 'qrBlack' and method 'onClick'");
        target.qrBlack = Utils.castView(view, R.id.qr_black, "field 'qrBlack'", ImageView.class);
        viewQrBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qr_img, "field 'qrImg' and method 'onClick'");
        target.qrImg = Utils.castView(view, R.id.qr_img, "field 'qrImg'", ImageView.class);
        viewQrImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qr_logo, "field 'qrLogo' and method 'onClick'");
        target.qrLogo = Utils.castView(view, R.id.qr_logo, "field 'qrLogo'", ImageView.class);
        viewQrLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qr_logo_color, "field 'qrLogoColor' and method 'onClick'");
        target.qrLogoColor = Utils.castView(view, R.id.qr_logo_color, "field 'qrLogoColor'", ImageView.class);
        viewQrLogoColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qr_img_bg, "field 'qrImgBg' and method 'onClick'");
        target.qrImgBg = Utils.castView(view, R.id.qr_img_bg, "field 'qrImgBg'", ImageView.class);
        viewQrImgBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qr_img_dark, "field 'qrImgDark' and method 'onClick'");
        target.qrImgDark = Utils.castView(view, R.id.qr_img_dark, "field 'qrImgDark'", ImageView.class);
        viewQrImgDark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // adContainer is bound last and, like the other plain fields, has no listener to remove in
        // unbind.
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken because the field is cleared before the fragment's own fields are
        // nulled.
        CodeFragment target = this.target;
        // A second unbind finds target already null and throws here, before anything is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be released while the
        // fragment object itself lives on; code that reads these fields after unbind sees null.
        target.appName = null;
        target.qrcodeScanImg = null;
        target.barcodeScanImg = null;
        target.qrcodeMakeImg = null;
        target.barcodeMakeImg = null;
        target.llScan = null;
        target.qrFirstEdit = null;
        target.qrFirstBtn = null;
        target.llQrFast = null;
        target.qrBlack = null;
        target.qrImg = null;
        target.qrLogo = null;
        target.qrLogoColor = null;
        target.qrImgBg = null;
        target.qrImgDark = null;
        target.adContainer = null;

        // Removing the listeners stops the views from holding the anonymous listeners, and through
        // them the fragment.
        viewQrcodeScanImg.setOnClickListener(null);
        viewQrcodeScanImg = null;
        viewBarcodeScanImg.setOnClickListener(null);
        viewBarcodeScanImg = null;
        viewQrcodeMakeImg.setOnClickListener(null);
        viewQrcodeMakeImg = null;
        viewBarcodeMakeImg.setOnClickListener(null);
        viewBarcodeMakeImg = null;
        viewQrFirstBtn.setOnClickListener(null);
        viewQrFirstBtn = null;
        viewQrBlack.setOnClickListener(null);
        viewQrBlack = null;
        viewQrImg.setOnClickListener(null);
        viewQrImg = null;
        viewQrLogo.setOnClickListener(null);
        viewQrLogo = null;
        viewQrLogoColor.setOnClickListener(null);
        viewQrLogoColor = null;
        viewQrImgBg.setOnClickListener(null);
        viewQrImgBg = null;
        viewQrImgDark.setOnClickListener(null);
        viewQrImgDark = null;
    }
}
