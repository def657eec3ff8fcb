// Stand-in for the vendor framework: the privacy policy and user agreement page.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PageType {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String company = intent.getStringExtra("replayCompanyName");
        String app = intent.getStringExtra("replayAppName");
        boolean privacy = PageType.privacy.name().equals(intent.getStringExtra("type"));
        String title = privacy ? "隐私政策" : "用户协议";
        StringBuilder text = new StringBuilder(title).append("\n\n");
        if (privacy) {
            text.append("本政策说明").append(company).append("在「").append(app).append("」中如何处理您的个人信息。");
            if (intent.getStringExtra("channelType") != null) {
                text.append("\n渠道：").append(intent.getStringExtra("channelType"));
            }
            if (intent.getStringExtra("app_privacy") != null) {
                text.append("\n完整政策：").append(intent.getStringExtra("app_privacy"));
            }
        } else {
            text.append("本协议是您与").append(company).append("之间关于使用「").append(app).append("」的约定。");
        }
        setTitle(title);
        TextView view = new TextView(this);
        view.setPadding(40, 40, 40, 40);
        view.setText(text);
        setContentView(view);
    }
}
