/*
 * Shows cases fetched from the server in a three-column grid. Tapping one posts it on the default
 * EventBus as a CASE MessageEvent and closes the screen, so a subscriber elsewhere receives the
 * chosen case. Data is requested once, in onCreate, after the adapter and its click listener are
 * wired up.
 */
package com.ixvera.lawyeruser;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.demo_base.http.MyBaseResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.RequestAPI;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CaseActivity extends BaseLightActivity {
    RecyclerView rcv;
    /**
     * Holds the fetched cases. The click handler reads the tapped CaseBean back from this
     * adapter's data by position.
     */
    CaseAdapter adapter;
    ImageView back;
    TextView tvSend;
    String orderSN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case);
        // The caller's "orderSN" extra. It is null when the intent doesn't carry one.
        orderSN = getIntent().getStringExtra("orderSN");
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        adapter = new CaseAdapter();
        rcv = findViewById(R.id.rcv);
        back = findViewById(R.id.iv_back);
        rcv.setLayoutManager(new GridLayoutManager(this, 3));
        rcv.setAdapter(adapter);
        back.setOnClickListener(view -> {
            finish();
        });
        // The listener's own adapter parameter shadows this field, so the field is reached through
        // CaseActivity.this.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The event carries the CaseBean at the tapped position. It is posted before
                // finish so subscribers get it while this screen is still closing.
                EventBus.getDefault()
                        .post(new MessageEvent<CaseBean>(MessageEvent.CASE, CaseActivity.this.adapter.getData().get(position)));
                finish();
            }
        });
        getData();
    }

    //案件
    private void getData() {
        // Posts to the SEVERE_CASE endpoint with no parameters and hands the returned list
        // straight to the adapter.
        ProRequest.get(this).setUrl(RequestAPI.SEVERE_CASE)
                .build().
                postAsync(new ICallback<MyBaseResponse<List<CaseBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<CaseBean>> data) {
                        adapter.addNewData(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure, only the server or network message is shown as a short
                        // toast; no retry is made.
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
