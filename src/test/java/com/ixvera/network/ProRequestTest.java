package com.ixvera.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.ixvera.backend.BackendStub;
import com.ixvera.demo_base.http.MyBaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.RequestAPI;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseBean;

import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProRequestTest {
    private BackendStub backend;
    /**
     * Stays null until a callback runs; onSuccess stores the parsed data and onFail a "code:msg"
     * string, so each test casts or compares it as it expects.
     */
    private Object result;
    private boolean onMain;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        SPUtils.getInstance().put("token", "test-token");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void post(String url, String key, Object value) throws InterruptedException {
        ProRequest.get(RuntimeEnvironment.getApplication()).setUrl(url).addParam(key, value).build()
                .postAsync(new ICallback<MyBaseResponse<List<CaseBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<CaseBean>> data) {
                        result = data.getData();
                        onMain = Looper.myLooper() == Looper.getMainLooper();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        result = code + ":" + msg;
                        onMain = Looper.myLooper() == Looper.getMainLooper();
                    }
                });
        // Up to 250 rounds of 20 ms, about five seconds; each round idles the main looper so that
        // a callback posted to it can run, and if none comes, result stays null and the assertions
        // fail.
        for (int i = 0; i < 250 && result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void successIsParsedIntoTheCallbackType() throws Exception {
        // The case endpoint reads no parameters, so the key and its null value are only filler.
        post(RequestAPI.SEVERE_CASE, "unused", null);
        List<CaseBean> cases = (List<CaseBean>) result;
        assertEquals(4, cases.size());
        assertEquals("民事起诉状", cases.get(0).getName());
        // The thumb is a full URL because start() replaced the data file's {base} placeholder with
        // this server's base URL.
        assertEquals(backend.baseUrl() + "/img/orange.png", cases.get(0).getThumb());
        assertTrue(onMain);
    }

    @Test
    public void requestWithoutTokenGivesTheBackendMessage() throws Exception {
        // An empty token is treated by the backend the same as a missing one.
        SPUtils.getInstance().put("token", "");
        post(RequestAPI.SEVERE_CASE, "unused", null);
        // The backend's 401 code and message pass through to onFail unchanged.
        assertEquals("401:请先登录", result);
    }

    @Test
    public void refusedConnectionFails() throws Exception {
        int port;
        // Binding port 0 takes a free port; closing the socket leaves nothing listening there, so
        // the request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        post("http://127.0.0.1:" + port + "/x", "a", 1);
        // A failed connection reports ProRequest.ERROR rather than an HTTP code, and it is still
        // delivered on the main thread.
        assertEquals(ProRequest.ERROR + ":网络连接失败", result);
        assertTrue(onMain);
    }
}
