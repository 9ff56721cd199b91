/*
 * Screen that turns one of several typed input forms into QR content and renders it as a bitmap
 * with a chosen size, colours, error-correction level, logo and background image. Tapping a cell
 * in the type grid records qrType and swaps the visible form, and the make button later passes
 * qrType to buildQrContent. Spinner listeners store colours and the correction level in fields
 * that generateQrCode reads at make time. Logo and background bitmaps come from the gallery
 * through an explanation dialog, a runtime permission request and onActivityResult, with
 * pickTarget deciding which slot gets the image. While ads are switched on and the saved make
 * count is below three, generation goes through an ad gate whose listeners call generateQrCode
 * back; otherwise it runs at once and hands the bitmap to QrBarBitmapActivity.
 */
package com.fast.function.nbcode.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tma.style.made.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.AdConfig;
import unnamed.AdGate;
import unnamed.BitmapUtils;
import unnamed.PermissionDialog;
import unnamed.PermissionRequester;
import unnamed.QrCodeEncoder;
import unnamed.StyledQrPreview;
import unnamed.SpUtils;
import unnamed.ToastUtils;

public class DetailActivity extends BaseActivity {

    /**
     * Holds the last generated bitmap; generateQrCode also copies it into QrBarBitmapActivity's
     * static field before starting that screen.
     */
    public Bitmap qrBitmap;
    /**
     * Camera output location set in takePhoto and read back when the REQUEST_CAPTURE_IMAGE result
     * arrives.
     */
    public Uri photoUri;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    public static final int REQUEST_CAPTURE_IMAGE = 1;
    public static final int REQUEST_PICK_IMAGE = 2;

    /**
     * Both bitmaps stay null until the user picks an image, and they are passed to the encoder
     * exactly as held.
     */
    public Bitmap  blackImageBitmap,logoBitmap;
    /**
     * 0 sends a picked image to the logo slot and 1 sends it to the background slot; it is set
     * before the source dialog opens and read only when the result arrives.
     */
    public int pickTarget;
    /**
     * Both sides come from the single etWidth value, so the output is always square.
     */
    public  int  qrHeight,qrWidth;
    /**
     * The default "文本" matches the first grid entry and the text form. errorCorrectionLevel holds
     * the raw spinner label string.
     */
    public String qrType = "文本", qrVersion, errorCorrectionLevel;
    /**
     * Set only by the spinner listeners; until one of them fires, both hold 0.
     */
    public int blackColor, whiteColor;
    public boolean showImg;
    public QrTypeAdapter typeAdapter;
    /**
     * Chooses the preview style in showStyledQrPreview; the value comes from the "select_index"
     * extra.
     */
    public int selectIndex=0;
    /**
     * Any non-zero value sends generation to createStyledQrCode, which also receives this value.
     */
    public int qrStyle=0;
    @BindView(R.id.car_edit1)
    public EditText carEdit1;
    @BindView(R.id.car_edit2)
    public EditText carEdit2;
    @BindView(R.id.car_edit3)
    public EditText carEdit3;
    @BindView(R.id.car_edit4)
    public EditText carEdit4;
    @BindView(R.id.car_edit5)
    public EditText carEdit5;
    @BindView(R.id.email_edit1)
    public EditText emailEdit1;
    @BindView(R.id.email_edit2)
    public EditText emailEdit2;
    @BindView(R.id.email_edit3)
    public EditText emailEdit3;
    @BindView(R.id.img_select_ll)
    public LinearLayout imgSelectLl;
    @BindView(R.id.ll_btn)
    public LinearLayout llBtn;
    @BindView(R.id.ll_email_qr)
    public LinearLayout llEmailQr;
    @BindView(R.id.ll_message_qr)
    public LinearLayout llMessageQr;
    @BindView(R.id.ll_people_card_qr)
    public LinearLayout llPeopleCardQr;
    @BindView(R.id.ll_phone_number)
    public LinearLayout llPhoneNumber;
    @BindView(R.id.ll_text_qr)
    public LinearLayout llTextQr;
    @BindView(R.id.ll_web_qr)
    public LinearLayout llWebQr;
    @BindView(R.id.ll_wifi_qr)
    public LinearLayout llWifiQr;

    @BindView(R.id.message_edit1)
    public EditText messageEdit1;
    @BindView(R.id.message_edit2)
    public EditText messageEdit2;
    @BindView(R.id.phone_number_edit)
    public EditText phoneNumberEdit;
    @BindView(R.id.picture_black)
    public ImageView pictureBlack;
    @BindView(R.id.picture_logo)
    public ImageView pictureLogo;
    @BindView(R.id.qr_make_btn)
    public Button qrMakeBtn;
    @BindView(R.id.qr_make_btn_cancel)
    public Button qrMakeBtnCancel;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.img_select_ll_item)
    public LinearLayout imgSelectLlItem;
    @BindView(R.id.ad_container)
    public RelativeLayout adContainer;
    @BindView(R.id.sp_color_black)
    public Spinner spColorBlack;
    @BindView(R.id.sp_color_white)
    public Spinner spColorWhite;
    @BindView(R.id.sp_error_correction_level)
    public Spinner spErrorCorrectionLevel;
    @BindView(R.id.text_qr)
    public EditText textQr;
    @BindView(R.id.web_edit1)
    public EditText webEdit1;
    @BindView(R.id.web_edit2)
    public EditText webEdit2;
    @BindView(R.id.wifi_edit1)
    public EditText wifiEdit1;
    @BindView(R.id.wifi_edit2)
    public EditText wifiEdit2;
    @BindView(R.id.et_width)
    public EditText etWidth;



    /**
     * The order matters: the adapter hides position 7, which is "视频".
     */
    public List<String> typeNames=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_make_detail;
    }

    @Override
    public void initViews() {
        // The three intent extras fall back to false, 0 and 0 when the caller omits them.
        showImg=getIntent().getBooleanExtra("isShowImg",false);
        selectIndex = getIntent().getIntExtra("select_index", 0);
        qrStyle=getIntent().getIntExtra("style",0);
        // The image-picker row is only switched to visible; when the extra is false, its layout
        // visibility stays as declared.
        if(showImg){
            imgSelectLl.setVisibility(View.VISIBLE);
        }
        // Clearing first keeps a repeated call from adding the eight names twice.
        typeNames.clear();
        typeNames.add("文本");
        typeNames.add("网址");
        typeNames.add("号码");
        typeNames.add("邮件");
        typeNames.add("信息");
        typeNames.add("WiFi");
        typeNames.add("证件");
        typeNames.add("视频");
        // The adapter keeps this same list object rather than a copy, so it reads typeNames
        // directly.
        typeAdapter =new QrTypeAdapter(DetailActivity.this,typeNames);
        // Four columns hold the eight names in two rows, and the last cell is hidden by the
        // adapter.
        recycler.setLayoutManager(new GridLayoutManager(DetailActivity.this,4));
        recycler.setAdapter(typeAdapter);
        spErrorCorrectionLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // The label at position i of spinarr_error_correction is stored unchanged as the
                // level, so this array must list the same entries in the same order as the
                // spinner.
                setErrorCorrectionLevel(getResources().getStringArray(R.array.spinarr_error_correction)[i]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spColorBlack.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // Maps the colour name at position i to an ARGB int; for example, "紫色" becomes
                // #9370DB and "黑色" becomes Color.BLACK.
                String colorString=getResources().getStringArray(R.array.spinarr_color_black)[i];
                if (colorString.equals("黑色")) {
                    setBlackColor(Color.BLACK);
                } else if (colorString.equals("白色")) {
                    setBlackColor(Color.WHITE);
                } else if (colorString.equals("蓝色")) {
                    setBlackColor(Color.BLUE);
                } else if (colorString.equals("绿色")) {
                    setBlackColor(Color.GREEN);
                } else if (colorString.equals("黄色")) {
                    setBlackColor(Color.YELLOW);
                } else if (colorString.equals("红色")) {
                    setBlackColor(Color.RED);
                } else if (colorString.equals("紫色")) {
                    setBlackColor(Color.parseColor("#9370DB"));
                } else if (colorString.equals("粉红色")) {
                    setBlackColor(Color.parseColor("#ffc0cb"));
                } else if (colorString.equals("薄荷色")) {
                    setBlackColor(Color.parseColor("#BDFCC9"));
                } else {
                    // Any unlisted name falls back to black for the dark modules.
                    setBlackColor(Color.BLACK);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spColorWhite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // Same name-to-colour mapping as the dark-colour spinner, applied to the light
                // modules.
                String colorString=getResources().getStringArray(R.array.spinarr_color_white)[i];
                if (colorString.equals("黑色")) {
                    setWhiteColor(Color.BLACK);
                } else if (colorString.equals("白色")) {
                    setWhiteColor(Color.WHITE);
                } else if (colorString.equals("蓝色")) {
                    setWhiteColor(Color.BLUE);
                } else if (colorString.equals("绿色")) {
                    setWhiteColor(Color.GREEN);
                } else if (colorString.equals("黄色")) {
                    setWhiteColor(Color.YELLOW);
                } else if (colorString.equals("红色")) {
                    setWhiteColor(Color.RED);
                } else if (colorString.equals("紫色")) {
                    setWhiteColor(Color.parseColor("#9370DB"));
                } else if (colorString.equals("粉红色")) {
                    setWhiteColor(Color.parseColor("#ffc0cb"));
                } else if (colorString.equals("薄荷色")) {
                    setWhiteColor(Color.parseColor("#BDFCC9"));
                } else {
                    // Any unlisted name falls back to white here, so an unknown label keeps the
                    // default black-on-white contrast.
                    setWhiteColor(Color.WHITE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public final void releaseResources() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handler from the content view; none
        // of these views are available before this call.
        ButterKnife.bind(this);

    }


    /**
     * Hides all seven forms and then shows only the one matching type; "视频" and any unknown name
     * leave every form hidden. qrType is updated first, so the next make builds content for the
     * form just chosen.
     */
    public void updateTypeVisibility(String type) {
        qrType=type;
        llEmailQr.setVisibility(View.GONE);
        llMessageQr.setVisibility(View.GONE);
        llPeopleCardQr.setVisibility(View.GONE);
        llPhoneNumber.setVisibility(View.GONE);
        llTextQr.setVisibility(View.GONE);
        llWebQr.setVisibility(View.GONE);
        llWifiQr.setVisibility(View.GONE);
        if (type.equals("文本")){
            llTextQr.setVisibility(View.VISIBLE);
        } else if (type.equals("邮件")){
            llEmailQr.setVisibility(View.VISIBLE);
        } else if (type.equals("号码")){
            llPhoneNumber.setVisibility(View.VISIBLE);
        } else if (type.equals("证件")){
            llPeopleCardQr.setVisibility(View.VISIBLE);
        } else if (type.equals("信息")){
            llMessageQr.setVisibility(View.VISIBLE);
        } else if (type.equals("WiFi")){
            llWifiQr.setVisibility(View.VISIBLE);
        } else if (type.equals("网址")){
            llWebQr.setVisibility(View.VISIBLE);
        } else if (type.equals("视频")){

        }

    }

    /**
     * Builds the content by joining labelled fields with "\n" separators; for example, "号码" with
     * input 123 gives "手机号码:123". The labels are always appended, so a form with empty fields
     * still yields non-empty text, while "文本" with an empty box, "视频" or an unknown type yields
     * "", which generateQrCode rejects.
     */
    @SuppressLint("StringFormatInvalid")
    public  String buildQrContent(String qrType) {
        StringBuffer qrContent = new StringBuffer();
        if (qrType.equals("文本")) {
            qrContent.append(textQr.getText().toString());
        } else if (qrType.equals("邮件")) {
            qrContent.append("邮件地址:");
            qrContent.append(emailEdit1.getText().toString() + "\n");
            qrContent.append("邮件主题:");
            qrContent.append(emailEdit2.getText().toString() + "\n");
            qrContent.append("邮件内容:");
            qrContent.append(emailEdit3.getText().toString());
        } else if (qrType.equals("号码")) {
            qrContent.append("手机号码:");
            qrContent.append(phoneNumberEdit.getText().toString());
        } else if (qrType.equals("证件")) {
            qrContent.append("姓名:");
            qrContent.append(carEdit1.getText().toString() + "\n");
            qrContent.append("电话:");
            qrContent.append(carEdit2.getText().toString() + "\n");
            qrContent.append("公司:");
            qrContent.append(carEdit3.getText().toString() + "\n");
            qrContent.append("职位:");
            qrContent.append(carEdit4.getText().toString() + "\n");
            qrContent.append("邮箱:");
            qrContent.append(carEdit5.getText().toString());
        } else if (qrType.equals("信息")) {
            qrContent.append("手机号码:");
            qrContent.append(messageEdit1.getText().toString() + "\n");
            qrContent.append("短信内容:");
            qrContent.append(messageEdit2.getText().toString());
        } else if (qrType.equals("WiFi")) {
            qrContent.append("wifi名称:");
            qrContent.append(wifiEdit1.getText().toString() + "\n");
            qrContent.append("WiFi密码:");
            qrContent.append(wifiEdit2.getText().toString());
        } else if (qrType.equals("网址")) {
            qrContent.append("网址链接:");
            qrContent.append(webEdit1.getText().toString());
        } else if (qrType.equals("视频")) {

        }
        return qrContent.toString();
    }
    @OnClick({R.id.qr_make_btn, R.id.qr_make_btn_cancel, R.id.picture_logo, R.id.picture_black})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qr_make_btn:
                    // Content is read from the form at tap time, so edits made while an ad is
                    // showing do not change what is generated afterwards.
                    String qrContent=buildQrContent(qrType);
                    // 生成次数少于3次且广告开关打开时，先走广告流程
                    if (AdConfig.adEnabled && (AdConfig.makeAdEnabled && SpUtils.getMakeCount() < 3)) {
                        // The callback captures this activity and the content string; the QR code
                        // is produced later from the ad listeners, not here.
                        new AdGate().check(this, new QrMakeCallback(this, qrContent));
                    } else {
                        generateQrCode(qrContent);
                    }

                break;
            case R.id.qr_make_btn_cancel:
                finish();
                break;
            case R.id.picture_logo:
                // pickTarget must be set before the dialog, because the image arrives
                // asynchronously and is routed by this value.
                pickTarget=0;
                showImageSourceDialog();
                break;
            case R.id.picture_black:
                pickTarget=1;
                showImageSourceDialog();
                break;
            default:
                break;
        }
    }


    /**
     * 生成二维码
     * */
    public final void generateQrCode(String qrContent){
        // An empty size field defaults to 550×550. Non-numeric input shows a toast and returns
        // before the content check, so an invalid size is reported ahead of missing content.
        final String qrSize = etWidth.getText().toString();
        if (qrSize.length() > 0) {
            try {
                qrWidth = Integer.parseInt(qrSize);
                qrHeight = Integer.parseInt(qrSize);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "请输入正确的尺寸", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            qrWidth = 550;
            qrHeight = 550;
        }

        // Only an empty string is refused; whitespace-only content still goes to the encoder.
        if (qrContent.length() <= 0) {
            Toast.makeText(this, "你没有输入二维码内容哟！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both encoder paths get the same arguments, and the styled path also receives qrStyle.
        if (qrStyle!=0){
            qrBitmap = QrCodeEncoder.createStyledQrCode(qrContent, qrWidth, qrHeight, "UTF-8", errorCorrectionLevel, qrVersion, blackColor, whiteColor, logoBitmap, 0.2f, blackImageBitmap, qrStyle);
        }else{
            qrBitmap = QrCodeEncoder.createQrCode(qrContent, qrWidth, qrHeight, "UTF-8", errorCorrectionLevel, qrVersion, blackColor, whiteColor, logoBitmap, 0.2f, blackImageBitmap);
        }
        Intent intent = new Intent(activity, QrBarBitmapActivity.class);
        // The bitmap is passed to the next screen through a static field rather than intent
        // extras, and it is assigned before startActivity.
        QrBarBitmapActivity.qrBitmap = qrBitmap;
        startActivity(intent);
    }

    /**
     * Static bridge that lets the ad listeners, which hold only an activity reference, reach the
     * instance method.
     */
    public static void generateQrCodeFromCallback(DetailActivity activity, String qrContent) {
        activity.generateQrCode(qrContent);
    }

    /**
     * 从图库获取；
     * */
    public final void pickImageFromGallery() {
        openGallery();
    }


    @SuppressLint("IntentReset")
    public final void openGallery() {
        // The result returns to onActivityResult under REQUEST_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Deletes any earlier capture so the camera writes to a fresh empty file. An IOException is
     * only printed, and the camera is still launched with the URI.
     */
    public final void takePhoto() {
        File outputImage = new File(getExternalCacheDir(), "output_image.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Before API 24 a plain file URI is used; from API 24 onward, handing file URIs to other
        // apps throws, so a FileProvider URI is used, and its authority must match the provider
        // declared in the manifest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            photoUri = Uri.fromFile(outputImage);
        } else {
            photoUri = FileProvider.getUriForFile(DetailActivity.this, "com.fast.function.nbcode.fileprovider", outputImage);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    /**
     * 选择图片来源
     * */
    public final void showImageSourceDialog() {
        // The dialog cannot be dismissed by tapping outside or pressing back, so the user must
        // choose the single gallery entry or press cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("选择图片")
                .setSingleChoiceItems(new String[]{"从相册选择"}, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                checkStoragePermission(1);
                                break;
                        }
                        // The dialog is dismissed after any choice, so it does not stay open
                        // behind the permission flow.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create();
        builder.show();
    }

    public void checkStoragePermission(int request) {
        // Only the write permission is checked. When it is missing, an explanation dialog comes
        // first: agreeing continues to the runtime request, and refusing only shows a toast. When
        // it is granted, the request runs at once.
        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionDialog.show(DetailActivity.this, "【获取文件存储读写权限】目的：图片的选取需要该权限进行读写存储。该权限是此功能必备权限，请用户熟知！", "必要权限说明", new PermissionDialog.Callback() {
                @Override
                public void onRefuse() {
                    ToastUtils.show("请同意使用图片存储读写权限，才能正常使用！");
                }

                @Override
                public void onAgree() {
                    requestStoragePermission(request);
                }
            });
        } else {
            requestStoragePermission(request);
        }
    }

    @SuppressLint("CheckResult")
    public final void requestStoragePermission(int request) {
        // Both read and write storage permissions are requested together. A true result opens the
        // gallery, and false shows a long toast pointing the user to system settings.
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String[] mPermissionList = new String[list.size()];
        mPermissionList = list.toArray(mPermissionList);
        new PermissionRequester(this).request(mPermissionList)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            pickImageFromGallery();
                        } else {
                            Toast.makeText(DetailActivity.this, "请同意使用图片存储读写权限，才能正常使用！拒绝且不再提示后请前往您的手机【设置】中手动授权", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
    /**
     * 判断字符串是否非空
     */
    public  boolean isNotBlank(String cs) {
        // Null and "" return false, and so does a whitespace-only string, because trim leaves it
        // empty; "  a " returns true.
        if (TextUtils.isEmpty(cs))
            return false;
        return cs.trim().length() != 0;
    }

    /**
     * 设置条码黑色占比部分的颜色
     *
     */
    public void setBlackColor(int blackColor) {
        this.blackColor = blackColor;
    }

    /**
     * 设置条码白颜色占比部分色
     *
     */
    public void setWhiteColor(int whiteColor) {
        this.whiteColor = whiteColor;
    }

    /**
     * 设置条码的纠错登记
     *
     */
    public void setErrorCorrectionLevel(String errorCorrectionLevel) {
        this.errorCorrectionLevel = errorCorrectionLevel;
    }

    /**
     * Adapter for the type grid that shows each name, hides position 7 and switches the visible
     * form when a cell is tapped.
     */
    public class QrTypeAdapter extends RecyclerView.Adapter<ItemViewHoleder> {
        public List<String> items = new ArrayList<>();
        public Activity context;

        public QrTypeAdapter(Activity applicationContext, List<String> mchName) {
            this.context = applicationContext;
            items = mchName;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHoleder holeder, int position) {
            // typeName is final because the click listener below captures it.
            final String typeName = items.get(position);
            holeder.item_name.setText(typeName);
            // 隐藏第8项（视频）
            if (position == 7) {
                holeder.itemView.setVisibility(View.GONE);
            } else {
                // Holders are recycled, so visibility must be reset here; otherwise a holder that
                // once showed position 7 could stay hidden at another position.
                holeder.itemView.setVisibility(View.VISIBLE);
            }
            holeder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateTypeVisibility(typeName);
                }
            });
        }

        @NonNull
        @Override
        public ItemViewHoleder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Because the parent passed is null, the layout_ attributes on the item XML's root are
            // not applied to the row.
            View view = LayoutInflater.from(context).inflate(
                    R.layout.recycler_item_qr_detail, null, false);
            return new ItemViewHoleder(view);
        }
    }

    public class ItemViewHoleder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        public TextView item_name;

        public ItemViewHoleder(@NonNull View itemView) {
            super(itemView);
            // Binds item_name through the generated holder binding.
            ButterKnife.bind(this, itemView);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, which keeps the previously chosen bitmaps.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE_IMAGE:
                if (resultCode == RESULT_OK) {
                    try {
                        // Routes the decoded camera image by pickTarget; any other value drops the
                        // image.
                        if (pickTarget==0){
                            logoBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(photoUri));
                            pictureLogo.setImageBitmap(logoBitmap);
                        }else if (pickTarget==1){
                            blackImageBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(photoUri));
                            pictureBlack.setImageBitmap(blackImageBitmap);
                        }

                    } catch (Exception e) {
                        // Any failure while opening or decoding the stream is printed and
                        // swallowed, leaving both slots unchanged.
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    // API 19 and later can return document URIs, which need the longer resolution
                    // path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        handleImageOnKitKat(data);
                    } else {
                        handleImageBeforeKitKat(data);
                    }
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("NewApi")
    public final void handleImageOnKitKat(Intent data) {
        // Resolves the picked URI to a file path. Document URIs are resolved by provider
        // authority, other content URIs by query, and file URIs by their path; any other case
        // leaves the path null, which ends in the failure toast.
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的 uri，则通过 document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id such as "image:42" yields "42", which gives the selection
                // "_id=42" against external images.
                String id = docId.split(":")[1];// 解析出数字格式的 id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Recent versions prefix the id: "raw:" carries the file path itself, and other
                // prefixed ids have no public_downloads row, so they end in the failure toast.
                if (docId.startsWith("raw:")) {
                    // For example, "raw:/storage/pic.jpg" becomes "/storage/pic.jpg".
                    imagePath = docId.substring(4);
                } else if (TextUtils.isDigitsOnly(docId)) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = queryImagePath(contentUri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            imagePath = queryImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            imagePath = uri.getPath();
        }
        setPickedImage(imagePath);
    }

    public final void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        // Before API 19 the returned URI is queried directly for its file path.
        String imagePath = queryImagePath(uri, null);
        setPickedImage(imagePath);
    }

    /**
     * Returns the data column of the first row, or null when the query gives no cursor or no rows.
     * The cursor is closed in both of those cases.
     */
    public final String queryImagePath(Uri uri, String selection) {
        String path = null;
        // 通过 Uri 和 selection 来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
    public final void setPickedImage(String imagePath) {
        if (imagePath != null) {
           if (pickTarget==0){
               // decodeFile returns null for a file it cannot decode, and that null replaces both
               // the slot and the preview image.
               logoBitmap  = BitmapFactory.decodeFile(imagePath);
                   pictureLogo.setImageBitmap(logoBitmap);
           }else if (pickTarget==1){
               blackImageBitmap = BitmapFactory.decodeFile(imagePath);
               pictureBlack.setImageBitmap(blackImageBitmap);
           }
        } else {
            Toast.makeText(DetailActivity.this, "获取图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty or null content stops with a toast. Index 0 previews qrContent plainly; indexes 1 to 5
     * each pass a fixed title, size 550 and the bundled logo drawable instead of qrContent, and
     * any other index shows nothing.
     */
    public void showStyledQrPreview(String qrContent){
        if (TextUtils.isEmpty(qrContent)) {
            ToastUtils.show("内容不能为空！！！");
            return;
        }
        switch (selectIndex) {
            case 0:
                StyledQrPreview.showPlainQr(qrContent);
                break;
            case 1:
                StyledQrPreview.showFirstStyle("属于你的个性二维码", 550, BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.code_img_logo)));
                break;
            case 2:
                StyledQrPreview.showSecondStyle("属于你的个性二维码", 550, BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.code_img_logo)));
                break;
            case 3:
                StyledQrPreview.showThirdStyle("属于你的个性二维码", 550, BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.code_img_logo)));
                break;
            case 4:
                StyledQrPreview.showFourthStyle("属于你的个性二维码", 550, BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.code_img_logo)));
                break;
            case 5:
                StyledQrPreview.showFifthStyle("属于你的个性二维码", 550, BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.code_img_logo)));
                break;
            default:
                break;
        }
    }
}
