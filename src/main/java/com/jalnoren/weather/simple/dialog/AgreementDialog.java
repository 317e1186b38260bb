/*
 * Builds a consent dialog that cannot be cancelled, whose body text is five styled segments
 * appended in order, two of them clickable titles that open a web page in WebViewActivity. Both
 * buttons go through the listener, which the handlers cast to
 * SplashActivity.SplashAgreementListener to reach the splash activity's fields directly. Agreeing
 * sets the activity's agreed flag, stores true under "SERVICE_AGREEMENT", dismisses the dialog and
 * calls the splash presenter's agreeToPolicy. Disagreeing dismisses the dialog and finishes the
 * activity.
 */
package com.jalnoren.weather.simple.dialog;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.base.BaseDialog;
import com.jalnoren.weather.simple.module.splash.SplashActivity.SplashAgreementListener;
import com.jalnoren.weather.simple.module.splash.SplashActivity;
import com.jalnoren.weather.simple.module.web.WebViewActivity;

import com.jalnoren.weather.simple.utils.DisplayUtils;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.module.splash.SplashPresenter;
import com.jalnoren.weather.simple.utils.SpUtils;

public class AgreementDialog extends BaseDialog<BasePresenter> {

    private TextView tvAgree, tvNoAgree, tvContent;

    /**
     * Null until setListener is called, and while it is null both buttons do nothing; any
     * AgreementListener that is not a SplashAgreementListener makes both click handlers throw
     * ClassCastException.
     */
    private AgreementListener listener;

    /**
     * Declares no methods; it serves only as the listener's type, and the handlers cast it to
     * reach the splash activity.
     */
    public interface AgreementListener {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public void initView() {
        // The screen width less 48dp, leaving a fixed margin at the sides.
        setDialogWidth(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(48.0f));
        // With cancel off, back presses and outside taps do not close the dialog, so the user has
        // to answer with one of the two buttons.
        setCancelable(false);
        tvNoAgree = mRootView.findViewById(R.id.tv_not_agree);
        tvAgree = mRootView.findViewById(R.id.tv_agree);
        tvContent = mRootView.findViewById(R.id.tv_content);

        // Each segment is its own SpannableString appended to tvContent, so the order of the
        // append calls is the order of the sentence; each span runs from 0 to the segment's length
        // and styles the whole piece.
        SpannableString spannableString = new SpannableString("感谢您信任并使用！我们非常重视您的个人信息和隐私保护，" +
                "为了更好的保障您的个人权益，在您使用我们的产品前，请您认真阅读");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(spannableString);

        spannableString = new SpannableString("《用户协议》");
        // Clicking this title opens the user agreement page; updateDrawState calls super first and
        // then replaces its color and turns off the underline, so the custom look wins over the
        // default link style.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(getContext(), "http://app.example/docs/user_service_agreement.html", "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#5E8FFF"));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(spannableString);

        spannableString = new SpannableString("和");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(spannableString);

        spannableString = new SpannableString("《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(getContext(), "http://app.example/docs/privacy_policy.html", "隐私协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#5E8FFF"));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(spannableString);

        spannableString = new SpannableString("的全部内容，同意并接受全部条款后开始使用我们的产品和服务。\n" +
                "若选择不同意，将无法使用我们的产品和服务，并会退出应用。");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(spannableString);
        // ClickableSpan taps are delivered only when the TextView has LinkMovementMethod; without
        // this line the two titles would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a tapped title from flashing a colored background.
        tvContent.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));

        tvNoAgree.setOnClickListener(this::onDisagreeClick);
        tvAgree.setOnClickListener(this::onAgreeClick);
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    public void onDisagreeClick(View view) {
        if (listener != null) {
            // The listener is the splash screen's callback; work on its activity directly
            SplashActivity activity = ((SplashAgreementListener)listener).activity;
            // Dismisses through the activity's agreementDialog field, so the activity must hold
            // this dialog there; a null field throws.
            activity.agreementDialog.dismiss();
            activity.finish();
        }
    }

    public void onAgreeClick(View view) {
        if (listener != null) {
            SplashActivity activity = ((SplashAgreementListener)listener).activity;
            activity.agreed = true;
            // apply updates memory at once and writes to disk in the background, so the click is
            // not blocked.
            SpUtils.preferences.edit().putBoolean("SERVICE_AGREEMENT", true).apply();
            activity.agreementDialog.dismiss();
            ((SplashPresenter)activity.presenter).agreeToPolicy();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter of its own; the agree path uses the splash activity's presenter instead.
        return null;
    }
}
