/*
 * Shows the scanned text passed in the launching intent under "result", copies it to the
 * clipboard, or sends it to a remote lookup whose fields are written into a result view that
 * starts out hidden. ButterKnife.bind in onCreate fills the view fields that every handler reads,
 * so all clicks depend on onCreate having run first. A query click checks and raises the counter
 * kept through SpUtils, then calls queryRemote either directly or, when both ad flags are on, only
 * from the reward ad's callbacks. queryRemote runs the request on an IO thread and hands the reply
 * on the main thread to handleQueryStatus, which renders it through showQueryResult on status 0
 * and shows an error text otherwise.
 */
package com.fast.function.nbcode.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.function.nbcode.utils.net.QueryClass;
import com.fast.function.nbcode.utils.net.RetrofitClient;
import com.tma.style.made.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import unnamed.AdConfig;
import unnamed.AdDismissListener;
import unnamed.AdResultListener;
import unnamed.AdRewardListener;
import unnamed.ChannelHelper;
import unnamed.RewardAdLoader;
import unnamed.SpUtils;
import unnamed.ToastUtils;

public class ScanResultActivity extends AppCompatActivity {

    public static final String TAG = ScanResultActivity.class.getSimpleName() ;
    /**
     * The view fields below are set by ButterKnife.bind in onCreate and stay null until then.
     */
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
    @BindView(R.id.result_content)
    public TextView resultContent;
    @BindView(R.id.result_copy)
    public TextView resultCopy;
    @BindView(R.id.result_query)
    public TextView resultQuery;
    @BindView(R.id.query_reslut)
    public TextView queryReslut;

    public QueryClass queryClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        // Must follow setContentView, because the binding looks the ids up in the inflated layout
        // and throws when a required view is missing.
        ButterKnife.bind(this);

        // If the extra is absent, getStringExtra returns null and the TextView shows nothing, so
        // copy and query later read an empty string.
        String result = getIntent().getStringExtra("result");
        resultContent.setText(result);

        barTitle.setText("扫码结果");
        // The query button shows; its result area stays hidden until a query is sent.
        resultQuery.setVisibility(View.VISIBLE);
        queryReslut.setVisibility(View.GONE);
    }

    /**
     * One handler for three ids; the binding class routes each click here and the switch picks the
     * action by view id.
     */
    @OnClick({R.id.bar_back, R.id.result_copy, R.id.result_query})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.result_copy:
                copyToClipboard(resultContent.getText().toString());
                break;
            case R.id.result_query:

                // daily query limit
                int count = SpUtils.getDailyCount();
                // Counts 0 through 4 pass, so five queries get through; at count 5 the sixth click
                // only shows the limit toast and nothing is counted.
                if (count > 4){
                    ToastUtils.show("今日数量已达最大值，请明天再来");
                    return;
                }
                // The counter goes up before any ad or request, so a click uses up one query even
                // when the request later fails.
                SpUtils.setDailyCount(count + 1);

                // With both flags set, the query is not sent directly. It runs only from the
                // callbacks handed to the reward ad below, and either of them calls queryRemote.
                if (AdConfig.adEnabled && AdConfig.queryAdEnabled) {
                    RewardAdLoader.with(this)
                            .setAdId("YOUR_AD_CODE_ID")
                            .setResultListener(new AdResultListener() {
                                   @Override
                                   public void onAdResult(boolean isVideo) {

                                   }
                               })
                            .setRewardListener(new AdRewardListener() {
                                @Override
                                public void onAdRewarded() {
                                    queryRemote();
                                }
                            })
                            .setDismissListener(new AdDismissListener() {
                                @Override
                                public void onAdDismiss() {
                                    queryRemote();
                                }
                            }).show();
                } else {
                    queryRemote();
                }
                break;
        }
    }


    /**
     * Replaces the current primary clip with a plain-text clip that has a null label, then shows
     * the success toast.
     */
    public final void copyToClipboard(String str) {
        ClipboardManager clipboardManager= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null,str));
        ToastUtils.show("复制成功");
    }

    /**
     * Sends the displayed text together with the "API_ID" meta-data value. A thrown error and a
     * non-zero status end in the same message, so the user cannot tell them apart.
     */
    public void queryRemote() {
        // Made visible before the request starts, so the area shows its earlier text until the
        // reply or the error handler replaces it.
        queryReslut.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance()
                .queryTest(ChannelHelper.getMetaData(this, "API_ID"),resultContent.getText().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleQueryStatus, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        queryReslut.setText("服务器异常，请稍后尝试");
                    }
                });
    }

    /**
     * Status 0 is the only value treated as success; any other status gives both a toast and the
     * error text.
     */
    private void handleQueryStatus(QueryClass queryClass) throws Exception {
        if (queryClass.getStatus() == 0) {
            showQueryResult(queryClass);
        } else {
            ToastUtils.show("查询失败");
            queryReslut.setText("服务器异常，请稍后尝试");
        }
    }

    /**
     * Builds one "label:value" line per field, 25 in all, each ending with a newline; a null field
     * prints as the word "null" because of string concatenation.
     */
    public void showQueryResult(QueryClass queryClass) {

        QueryClass.ResultBean bean = queryClass.getResult();
        StringBuffer buffer = new StringBuffer();
        buffer.append("条码:").append(bean.getBarcode() + "\n");/**条码参数*/
        buffer.append("名称:").append(bean.getName() + "\n");/**名称*/
        buffer.append("英文名称:").append(bean.getEname() + "\n");/**英文名称*/
        buffer.append("UNSPSC分类:").append(bean.getUnspsc() + "\n");/**UNSPSC分类*/
        buffer.append("品牌:").append(bean.getBrand() + "\n");/**品牌*/
        buffer.append("规格型号:").append(bean.getType() + "\n");/**规格型号*/
        buffer.append("宽度:").append(bean.getWidth() + "\n");/**宽度*/
        buffer.append("高度:").append(bean.getHeight() + "\n");/**高度*/
        buffer.append("深度:").append(bean.getDepth() + "\n");/**深度*/
        buffer.append("原产国:").append(bean.getOrigincountry() + "\n");/**原产国*/
        buffer.append("原产地:").append(bean.getOriginplace() + "\n");/**原产地*/
        buffer.append("装配国:").append(bean.getAssemblycountry() + "\n");/**装配国*/
        buffer.append("条码类型:").append(bean.getBarcodetype() + "\n");/**条码类型*/
        buffer.append("产品系列:").append(bean.getCatena() + "\n");/**产品系列*/
        buffer.append("是否是基本单元:").append(bean.getIsbasicunit() + "\n");/**是否是基本单元*/
        buffer.append("包装类型:").append(bean.getPackagetype() + "\n");/**包装类型*/
        buffer.append("毛重:").append(bean.getGrossweight() + "\n");/**毛重*/
        buffer.append("描述:").append(bean.getDescription() + "\n");/**描述*/
        buffer.append("净重:").append(bean.getNetweight() + "\n");/**净重*/
        buffer.append("关键词:").append(bean.getKeyword() + "\n");/**关键词*/
        buffer.append("图片:").append(bean.getPic() + "\n");/**图片*/
        buffer.append("价格:").append(bean.getPrice() + "\n");/**价格*/
        buffer.append("生产许可证:").append(bean.getLicensenum() + "\n");/**生产许可证*/
        buffer.append("卫生许可证:").append(bean.getHealthpermitnum() + "\n");/**卫生许可证*/
        buffer.append("净含量:").append(bean.getNetcontent() + "\n");/**净含量*/
        // Replaces whatever the result view held before, including an earlier error message.
        queryReslut.setText(buffer.toString());

    }
}
