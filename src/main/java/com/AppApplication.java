/*
 * Sets up app-wide services when the process starts. A static block runs once at class load,
 * before onCreate, and installs default header and footer factories for every SmartRefreshLayout.
 * onCreate publishes the static context and instance, configures the shared network client (common
 * headers, one fixed header and a token interceptor), initialises ARouter, and registers three
 * custom chat message types. onTerminate releases ARouter.
 */
package com;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.demo_base.utils.CommonConfig;
import com.ixvera.lawyer.R;
import com.ixvera.lawyeruser.TokenInterceptor;
import com.ixvera.network.noHttp.core.NetSetting;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCaseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLawyerMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.LawyerHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageCustomSystemHolder;

import io.dcloud.application.DCloudApplication;

public class AppApplication extends DCloudApplication {
    /**
     * Application context published in onCreate. It stays null until then, so code that runs
     * before the application is created must not read it.
     */
    public static Context mContext;
    public static AppApplication instance;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
            return new ClassicsHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            // Sets the footer's arrow and progress drawable size to 20, in place of the library's
            // default.
            classicsFooter.setDrawableSize(20);
            return classicsFooter;
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        instance = this;
        // The network singleton is initialised with this application first. The header and
        // interceptor calls that follow all configure that same instance.
        NetSetting.getInstance().init(this);
        NetSetting.getInstance().setHeaders(CommonConfig.getHeaders());
        NetSetting.getInstance().setHeader("accept-serial", "YOUR_ACCEPT_SERIAL");
        NetSetting.getInstance().addNetworkInterceptor(new TokenInterceptor());
        ARouter.init(this);
        // Each string id is paired with a data bean and the view holder that draws it. The ids
        // have to match the ones carried by the custom messages, or those messages won't render
        // with these holders.
        TUIChatService.registerCustomMessage("LeeCaseCell", CustomCaseMessageBean.class, CaseHolder.class);
        TUIChatService.registerCustomMessage("LeeLawyerCell", CustomLawyerMessageBean.class, LawyerHolder.class);
        TUIChatService.registerCustomMessage("LeeSystemCell", CustomSystemMessageBean.class, MessageCustomSystemHolder.class);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }
}
