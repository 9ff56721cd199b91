/*
 * Fills DetailActivity's 36 view fields from the layout and routes clicks on four of them to the
 * activity's onClick. Most fields come in groups: a LinearLayout plus the EditTexts inside it, one
 * group each for text, email, phone number, card, message, wifi and web content. The rest are
 * buttons, a RecyclerView, two clickable ImageViews, width and Spinner settings, and an ad
 * container. The constructor stores each view on the target and keeps the raw View of each
 * clickable one here. unbind reverses this once: it nulls the target's fields, then detaches the
 * four listeners.
 */
package com.fast.function.nbcode.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tma.style.made.R;

public class DetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind checks for null to detect a repeated call.
     */
    public DetailActivity target;

    /**
     * Each of these four fields holds the same View object given to a target field, so unbind can
     * still remove its listener after the target's fields are cleared.
     */
    public View viewQrMakeBtnCancel;

    public View viewQrMakeBtn;

    public View viewPictureLogo;

    public View viewPictureBlack;

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target) {
        // Searches from the window's decor view, so the content view must already be inflated. Any
        // required id missing there makes construction throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailActivity_ViewBinding(final DetailActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view in turn, and it is saved into the matching
        // view field before being overwritten.
        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
        // text, when the id is absent or the view has another type. A layout change therefore
        // shows up here rather than as a later NullPointerException.
        target.textQr = Utils.findRequiredViewAsType(source, R.id.text_qr, "field 'textQr'", EditText.class);
        target.llTextQr = Utils.findRequiredViewAsType(source, R.id.ll_text_qr, "field 'llTextQr'", LinearLayout.class);
        target.emailEdit1 = Utils.findRequiredViewAsType(source, R.id.email_edit1, "field 'emailEdit1'", EditText.class);
        target.emailEdit2 = Utils.findRequiredViewAsType(source, R.id.email_edit2, "field 'emailEdit2'", EditText.class);
        target.emailEdit3 = Utils.findRequiredViewAsType(source, R.id.email_edit3, "field 'emailEdit3'", EditText.class);
        target.llEmailQr = Utils.findRequiredViewAsType(source, R.id.ll_email_qr, "field 'llEmailQr'", LinearLayout.class);
        target.phoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.phone_number_edit, "field 'phoneNumberEdit'", EditText.class);
        target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'llPhoneNumber'", LinearLayout.class);
        target.carEdit1 = Utils.findRequiredViewAsType(source, R.id.car_edit1, "field 'carEdit1'", EditText.class);
        target.carEdit2 = Utils.findRequiredViewAsType(source, R.id.car_edit2, "field 'carEdit2'", EditText.class);
        target.carEdit3 = Utils.findRequiredViewAsType(source, R.id.car_edit3, "field 'carEdit3'", EditText.class);
        target.carEdit4 = Utils.findRequiredViewAsType(source, R.id.car_edit4, "field 'carEdit4'", EditText.class);
        target.carEdit5 = Utils.findRequiredViewAsType(source, R.id.car_edit5, "field 'carEdit5'", EditText.class);
        target.llPeopleCardQr = Utils.findRequiredViewAsType(source, R.id.ll_people_card_qr, "field 'llPeopleCardQr'", LinearLayout.class);
        target.messageEdit1 = Utils.findRequiredViewAsType(source, R.id.message_edit1, "field 'messageEdit1'", EditText.class);
        target.messageEdit2 = Utils.findRequiredViewAsType(source, R.id.message_edit2, "field 'messageEdit2'", EditText.class);
        target.llMessageQr = Utils.findRequiredViewAsType(source, R.id.ll_message_qr, "field 'llMessageQr'", LinearLayout.class);
        target.wifiEdit1 = Utils.findRequiredViewAsType(source, R.id.wifi_edit1, "field 'wifiEdit1'", EditText.class);
        target.wifiEdit2 = Utils.findRequiredViewAsType(source, R.id.wifi_edit2, "field 'wifiEdit2'", EditText.class);
        target.llWifiQr = Utils.findRequiredViewAsType(source, R.id.ll_wifi_qr, "field 'llWifiQr'", LinearLayout.class);
        target.webEdit1 = Utils.findRequiredViewAsType(source, R.id.web_edit1, "field 'webEdit1'", EditText.class);
        target.llWebQr = Utils.findRequiredViewAsType(source, R.id.ll_web_qr, "field 'llWebQr'", LinearLayout.class);
        // Clickable views take two steps: findRequiredView gets the untyped View used for the
        // listener, then castView checks it and converts it for the field.
        view = Utils.findRequiredView(source, R.id.qr_make_btn_cancel, "field 'qrMakeBtnCancel' and method 'onClick'");
        target.qrMakeBtnCancel = Utils.castView(view, R.id.qr_make_btn_cancel, "field 'qrMakeBtnCancel'", Button.class);
        viewQrMakeBtnCancel = view;
        // All four listeners call the same target.onClick with the clicked view, so onClick can
        // tell them apart only through that View argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qr_make_btn, "field 'qrMakeBtn' and method 'onClick'");
        target.qrMakeBtn = Utils.castView(view, R.id.qr_make_btn, "field 'qrMakeBtn'", Button.class);
        viewQrMakeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // recycler and llBtn are bound between the clickable views. Binding order only affects
        // which missing view is reported first.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        // pictureLogo and pictureBlack are ImageViews rather than buttons, but they get the same
        // debounced onClick routing.
        view = Utils.findRequiredView(source, R.id.picture_logo, "field 'pictureLogo' and method 'onClick'");
        target.pictureLogo = Utils.castView(view, R.id.picture_logo, "field 'pictureLogo'", ImageView.class);
        viewPictureLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.picture_black, "field 'pictureBlack' and method 'onClick'");
        target.pictureBlack = Utils.castView(view, R.id.picture_black, "field 'pictureBlack'", ImageView.class);
        viewPictureBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgSelectLl = Utils.findRequiredViewAsType(source, R.id.img_select_ll, "field 'imgSelectLl'", LinearLayout.class);
        target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
        // No adapter or selection listener is set on the three Spinners here; only the views
        // themselves are bound.
        target.spErrorCorrectionLevel = Utils.findRequiredViewAsType(source, R.id.sp_error_correction_level, "field 'spErrorCorrectionLevel'", Spinner.class);
        target.spColorBlack = Utils.findRequiredViewAsType(source, R.id.sp_color_black, "field 'spColorBlack'", Spinner.class);
        target.spColorWhite = Utils.findRequiredViewAsType(source, R.id.sp_color_white, "field 'spColorWhite'", Spinner.class);
        target.imgSelectLlItem = Utils.findRequiredViewAsType(source, R.id.img_select_ll_item, "field 'imgSelectLlItem'", LinearLayout.class);
        target.webEdit2 = Utils.findRequiredViewAsType(source, R.id.web_edit2, "field 'webEdit2'", EditText.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any other work, so a
        // second call throws the exception below.
        DetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field means the activity no longer refers to the view tree once unbinding
        // is done.
        target.textQr = null;
        target.llTextQr = null;
        target.emailEdit1 = null;
        target.emailEdit2 = null;
        target.emailEdit3 = null;
        target.llEmailQr = null;
        target.phoneNumberEdit = null;
        target.llPhoneNumber = null;
        target.carEdit1 = null;
        target.carEdit2 = null;
        target.carEdit3 = null;
        target.carEdit4 = null;
        target.carEdit5 = null;
        target.llPeopleCardQr = null;
        target.messageEdit1 = null;
        target.messageEdit2 = null;
        target.llMessageQr = null;
        target.wifiEdit1 = null;
        target.wifiEdit2 = null;
        target.llWifiQr = null;
        target.webEdit1 = null;
        target.llWebQr = null;
        target.qrMakeBtnCancel = null;
        target.qrMakeBtn = null;
        target.recycler = null;
        target.llBtn = null;
        target.pictureLogo = null;
        target.pictureBlack = null;
        target.imgSelectLl = null;
        target.etWidth = null;
        target.spErrorCorrectionLevel = null;
        target.spColorBlack = null;
        target.spColorWhite = null;
        target.imgSelectLlItem = null;
        target.webEdit2 = null;
        target.adContainer = null;

        // Listeners are detached last. Each one captured the activity, so while they stay attached
        // the views keep it referenced.
        viewQrMakeBtnCancel.setOnClickListener(null);
        viewQrMakeBtnCancel = null;
        viewQrMakeBtn.setOnClickListener(null);
        viewQrMakeBtn = null;
        viewPictureLogo.setOnClickListener(null);
        viewPictureLogo = null;
        viewPictureBlack.setOnClickListener(null);
        viewPictureBlack = null;
    }
}
