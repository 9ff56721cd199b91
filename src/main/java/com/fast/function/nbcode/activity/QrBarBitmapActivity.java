/*
 * Shows the bitmap held in the static qrBitmap field and lets the user save it or share it. A long
 * press opens a choice dialog whose index goes through checkStoragePermission. That method may
 * show an explanation dialog, then requestStoragePermission asks for storage access, and only when
 * access is granted does saveBitmap or shareBitmap run on the same static bitmap. Because qrBitmap
 * is static, it is shared by every instance and is read both at creation and at save or share
 * time.
 */
package com.fast.function.nbcode.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tma.style.made.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.BitmapSaver;
import unnamed.PermissionDialog;
import unnamed.PermissionRequester;
import unnamed.ToastUtils;

public class QrBarBitmapActivity extends AppCompatActivity {

    /**
     * These fields are filled through QrBarBitmapActivity_ViewBinding when ButterKnife.bind runs.
     */
    @BindView(R.id.code_bitmap)
    public ImageView codeBitmap;
    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.bar_back)
    public LinearLayout barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.right_img)
    public ImageView rightImg;
    @BindView(R.id.bar_right)
    public LinearLayout barRight;
    @BindView(R.id.ad_container)
    public RelativeLayout adContainer;

    // Bitmap to display; set by the caller before this screen is opened.
    public static Bitmap qrBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_bar_bitmap);
        ButterKnife.bind(this);

        // When qrBitmap is null, the image view keeps whatever the layout gives it.
        if (qrBitmap != null)
            codeBitmap.setImageBitmap(qrBitmap);

        // Returning true consumes the long press, so no ordinary click follows it.
        codeBitmap.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showChoiceDialog();
                return true;
            }
        });

        barTitle.setText("二维码图片详情");
    }

    /**
     * Only bar_back is wired, and it just closes the screen.
     */
    @OnClick({R.id.bar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The list starts with nothing checked (-1). Tapping an item starts the flow at once and
     * closes the dialog, with no confirm step. Index 0 means save and index 1 means share, and
     * that index is passed on as type.
     */
    public final void showChoiceDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(QrBarBitmapActivity.this);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("选择");

        String[] choices = {"存储至手机", "分享"};
        alertBuilder.setSingleChoiceItems(choices, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        checkStoragePermission(0);
                        break;
                    case 1:
                        checkStoragePermission(1);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertBuilder.create();
        alertBuilder.show();
    }

    public void checkStoragePermission(int type) {
        // Only the read permission is checked here. If it is held, the explanation is skipped, but
        // both permissions still go through the requester.
        if (this.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The explanation dialog comes before the system prompt. Refusing shows a toast and
            // stops the flow; agreeing continues to the request.
            PermissionDialog.show(this,
                    "【获取文件存储读写权限】目的：图片的手机保存或分享需要该权限进行读写存储。该权限是此功能必备权限，请用户熟知！",
                    "必要权限说明", new PermissionDialog.Callback() {
                        @Override
                        public void onRefuse() {
                            ToastUtils.show("请同意使用存储权限，才能正常使用！");
                        }

                        @Override
                        public void onAgree() {
                            requestStoragePermission(type);
                        }
                    });
        } else {
            requestStoragePermission(type);
        }

    }

    @SuppressLint("CheckResult")
    public final void requestStoragePermission(int type) {
        // Read and write storage permissions are requested together, and the Consumer gets a
        // single Boolean for the outcome.
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The array already has the exact size, so toArray fills it and returns the same array.
        String[] permissions = new String[list.size()];
        new PermissionRequester(this).request(list.toArray(permissions)).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // Type 0 saves and type 1 shares; any other value does nothing, even when access
                // is granted.
                if (granted) {
                    if (type == 0) {
                        saveBitmap(qrBitmap);
                    } else if (type == 1) {
                        shareBitmap(qrBitmap);
                    }
                } else {
                    Toast.makeText(QrBarBitmapActivity.this, "请同意使用存储权限，才能正常使用！拒绝且不再提示后请前往您的手机【设置】中手动授权", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public final void saveBitmap(Bitmap bitmap) {
        // Millisecond timestamps make names such as "qr_<millis>.jpg", so two saves in different
        // milliseconds never share a name.
        String fileName = "qr_" + System.currentTimeMillis() + ".jpg";
        // BitmapSaver reports success as a boolean, which picks the toast shown below.
        boolean result = BitmapSaver.save(this, bitmap, fileName);

        if (result) {
            Toast.makeText(this, "图片已保存至本地", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareBitmap(Bitmap bitmap) {
        // insertImage writes the bitmap into the MediaStore and returns its content URI as a
        // string, or null on failure. The image stays in the gallery after sharing.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
        if (path == null) {
            Toast.makeText(this, "分享图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = Uri.parse(path);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "分享"));
    }
}
