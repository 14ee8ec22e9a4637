package com.ixvera.lawyeruser;

import android.os.Bundle;

import com.ixvera.base.bean.MessageEvent;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LawyerBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The chat screen: holds the chat fragment with its presenter and the "chatInfo" it was started with,
 * and hands the pickers' cards and the video entry on.
 */
public class TUIC2CChatActivity extends BaseLightActivity {
    private TUIC2CChatFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // after a configuration change the fragment manager has brought the fragment back with its arguments
        fragment = (TUIC2CChatFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = new TUIC2CChatFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", getIntent().getSerializableExtra("chatInfo"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
        fragment.setPresenter(new C2CChatPresenter());
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<?> event) {
        if (event.getCode() == MessageEvent.CASE) {
            fragment.send((CaseBean) event.getData());
        } else if (event.getCode() == MessageEvent.LAWYER) {
            fragment.sendLawyer((LawyerBean) event.getData());
        } else if (event.getCode() == MessageEvent.OPENVIDEO) {
            PGPlugintest.openVideo();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
