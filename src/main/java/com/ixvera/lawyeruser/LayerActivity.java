/*
 * Lets the user search a list of lawyers, pick one, and send that pick back over the default
 * EventBus as a LAWYER MessageEvent before closing. selectorPosition ties together the row clicks,
 * searches and the confirm button. key holds the last search text, which is sent with every
 * request. The list loads once on creation and again on each keyboard search.
 */
package com.ixvera.lawyeruser;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.tencent.qcloud.tuikit.tuichat.bean.ListBean;
import com.tencent.qcloud.tuikit.tuichat.bean.RequestAPI;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LawyerBean;

import org.greenrobot.eventbus.EventBus;

public class LayerActivity extends BaseLightActivity {
    RecyclerView rcv;
    LayerAdapter adapter;
    ImageView back;
    TextView tvSend;
    String orderSN;
    private String key;
    /**
     * Index of the selected row in the adapter data, or -1 for none. It is kept in step with the
     * beans' selector flags so at most one row shows as checked.
     */
    private int selectorPosition = -1;
    EditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        adapter = new LayerAdapter();
        rcv = findViewById(R.id.rcv);
        back = findViewById(R.id.iv_back);
        tvSend = findViewById(R.id.sure);
        search = findViewById(R.id.search);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(adapter);
        back.setOnClickListener(view -> {
            finish();
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears the previous choice before marking the new one. For example, tapping row
                // 2 then row 5 unchecks 2, checks 5 and leaves selectorPosition at 5. Tapping the
                // same row again clears and re-sets it, so it stays checked.
                if (selectorPosition != -1) {
                    LayerActivity.this.adapter.getData().get(selectorPosition).setSelector(false);
                    LayerActivity.this.adapter.notifyItemChanged(selectorPosition);
                }
                LayerActivity.this.adapter.getData().get(position).setSelector(true);
                LayerActivity.this.adapter.notifyItemChanged(position);
                selectorPosition = position;
            }
        });

        search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a query. Returning false leaves every other
            // editor action to its default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            key = search.getText().toString();
            // After a new search the old index could point at a different lawyer in the new
            // results, so the selection is dropped before fetching.
            selectorPosition = -1;
            getData();
            return true;
        });
        // First load runs with key still null, since nothing has been typed yet.
        getData();

        tvSend.setOnClickListener(view -> {
            // Confirming with no selection shows a "please choose a lawyer" toast and keeps the
            // screen open.
            if (selectorPosition == -1) {
                ToastUtils.showShort("请选择律师");
                return;
            }
            EventBus.getDefault()
                    .post(new MessageEvent<LawyerBean>(MessageEvent.LAWYER, adapter.getData().get(selectorPosition)));
            finish();
        });
    }

    //律师列表
    private void getData() {
        // Always requests page 1 with user_role 2 and the current keyword. The list is nested
        // inside a ListBean, hence getData().getData() on success.
        ProRequest.get(this).setUrl(RequestAPI.SEVERE_LAWYER)
                .addParam("user_role", 2)
                .addParam("keyword", key)
                .addParam("page", 1)
                .build().
                postAsync(new ICallback<MyBaseResponse<ListBean<LawyerBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ListBean<LawyerBean>> data) {
                        adapter.addNewData(data.getData().getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
