/*
 * Collects feedback text and rejects blank input with a message. Otherwise it posts the stored
 * user id and the text through the base presenter, then on success shows the server's reply and
 * closes. initData is empty because nothing loads when the screen opens.
 */
package com.jalnoren.weather.simple.module.mine.service;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.base.BaseMvpActivity;
import com.jalnoren.weather.simple.base.BaseObserver;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.module.city.BackClickListener;
import com.jalnoren.weather.simple.utils.SpUtils;

import java.util.HashMap;

/**
 * Sends the user's suggestion to the server and shows its answer.
 */
public class SuggestionActivity extends BaseMvpActivity<BasePresenter<SuggestionActivity>> {

    @Override
    public BasePresenter<SuggestionActivity> createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mine_suggestion);
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // The text is trimmed first, so input of only spaces counts as empty and no request is
            // sent.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showMessage(getString(R.string.suggestion_empty));
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("userId", SpUtils.getUserId());
            map.put("content", content);
            presenter.addSubscription(presenter.apiService.suggestion(presenter.createRequestBody(map)), new BaseObserver<String>(this) {
                @Override
                public void onSuccess(String answer) {
                    // The screen closes only on success; on failure the base observer handles the
                    // error and the typed text stays for another try.
                    showMessage(answer);
                    finish();
                }
            });
        });
    }

    @Override
    public void initData() {
    }
}
