/*
 * Runs a one-to-one chat screen on top of the Tencent IM chat UI, driven by two sources: a
 * ChatInfo2 cached as JSON under the SPUtils key "chatInfo" and a ChatInfo passed in the fragment
 * arguments. Setup styles the chat view, adds input actions by user type and role, and may inflate
 * a countdown bar that first counts down to the start and then counts the remaining service time.
 * Incoming custom IM messages are moved to the main thread, where they can switch the bar to the
 * service countdown or end the chat. When the chat ends, the input is swapped for a comment or
 * feedback panel. The cached chatInfo2, the single timer and SPUtils keys such as IsShowComment,
 * IsShowService and orderType are the state these steps share.
 */
package com.ixvera.lawyeruser;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.demo_base.bean.ChatInfo2;
import com.ixvera.demo_base.http.MyBaseResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dialog.BottomListDialog;
import com.dialog.CommonDialog;
import com.dialog.OperatingHintsDialogConfig;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.bean.RequestAPI;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LawyerBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PayBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.Systems;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.PayDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.BigDecimalUtils;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.greenrobot.eventbus.EventBus;

/**
 * setPresenter must be called before the view is created, because initView hands the presenter the
 * chat info without a null check.
 */
public class TUIC2CChatFragment extends TUIBaseChatFragment {
    private static final String TAG = TUIC2CChatFragment.class.getSimpleName();
    private ChatInfo chatInfo;
    private C2CChatPresenter presenter;
    /**
     * Holds whether the countdown built last is the service countdown. showTime sets it and the IM
     * handler reads it to decide whether a type-1 message still needs to switch over.
     */
    private boolean isStartService;
    /**
     * Controls the right title button: true means it offers to end the service, false means it
     * offers to start it. It starts from IsShowService equal to 2 and changes in the request
     * callbacks.
     */
    private boolean isStart;
    private LinearLayout ll;
    private TextView tv_comment;
    private TextView tv_content;
    private TextView tv_record;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // chatInfo2 is read first because getCardName and initView both use it. An empty stored
        // string leaves the field as it was, which is null on a new fragment.
        String chatInfoJson = SPUtils.getInstance().getString("chatInfo");
        if (!TextUtils.isEmpty(chatInfoJson)) {
            chatInfo2 = GsonUtils.fromJson(chatInfoJson, ChatInfo2.class);
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the plain base view is returned: no styling, no presenter binding and
        // no IM listener.
        if (bundle == null) {
            return baseView;
        }
        // The success callback of this request reads chatInfo and chatView, which are assigned or
        // set up by the steps that follow it here.
        getCardName();
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            return baseView;
        }
        // initView runs only when both the arguments and the ChatInfo exist, so the listener that
        // onDestroy removes is registered only in that case.
        initView();
        return baseView;
    }

    /**
     * Styles the bars and input, and turns off audio, file, video recording and capture input. It
     * then sets up the countdown bar, the comment panel, the service button and the extra input
     * actions. After that it binds presenter and chat info and registers the IM message listener.
     */
    @Override
    protected void initView() {
        super.initView();
        tv_comment = baseView.findViewById(R.id.tv_comment);
        tv_content = baseView.findViewById(R.id.tv_content);
        tv_record = baseView.findViewById(R.id.tv_record);
        ll = baseView.findViewById(R.id.ll_comment);
        StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getContext(), R.color.white), true);
        titleBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        titleBar.getMiddleTitle().setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
        titleBar.getRightIcon().setVisibility(View.GONE);
        titleBar.getRightTitle().setVisibility(View.GONE);
        chatView.getMessageLayout().setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_f5f6f7));
        chatView.getInputLayout().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        chatView.getInputLayout().disableAudioInput(true);
        chatView.getInputLayout().disableSendFileAction(true);
        chatView.getInputLayout().disableVideoRecordAction(true);
        chatView.getInputLayout().disableCaptureAction(true);

        // Surplus time is a decimal string in seconds compared against "0". For example, "120"
        // inflates the bar, while "0" or a negative value leaves no bar at all.
        if (BigDecimalUtils.compare(chatInfo2.getSurplusTime(), "0") > 0) {//存在服务
            iniTimeView();

        }
        //是否底部显示评价
        if (chatInfo2.getIsSHowBottom() == 1) {
            // IsSHowBottom equal to 1 only hides the input, the bar and the right title, with no
            // comment panel. Otherwise any nonzero IsShowComment opens the panel through
            // hideInputView: 1 means still pending, any other nonzero value means already done.
            chatView.getInputLayout().setVisibility(View.GONE);
            chatView.getCustomView().setVisibility(View.GONE);
            titleBar.getRightTitle().setVisibility(View.GONE);
        } else if (SPUtils.getInstance().getInt("IsShowComment") != 0) {
            hideInputView();
        }

        // Only user type 2 gets the service button. IsShowService 1 shows "start" and 2 shows
        // "end"; any other value keeps the right title hidden as set earlier.
        if (chatInfo2.getUserType() == 2 && (SPUtils.getInstance().getInt("IsShowService") == 1 || SPUtils.getInstance().getInt("IsShowService") == 2)) {
            isStart = SPUtils.getInstance().getInt("IsShowService") == 2;
            titleBar.getRightTitle().setText(isStart ? "结束服务" : "开始服务");
            titleBar.getRightTitle().setVisibility(View.VISIBLE);
            titleBar.getRightTitle().setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
            // Starting is sent at once, while ending first asks for confirmation in a dialog.
            titleBar.getRightTitle().setOnClickListener(v -> {
                if (!isStart) {
                    startService();
                } else {
                    showStopAlarm();
                }
            });
        }

        // The pay action appears only for user type 2, when the file name is neither empty nor "0"
        // and the order is not "0".
        if (chatInfo2 != null && chatInfo2.getUserType() == 2 && !"0".equals(chatInfo2.getFileName()) && !TextUtils.isEmpty(chatInfo2.getFileName()) && !"0".equals(chatInfo2.getOrder())) {
            InputMoreActionUnit payAction = new InputMoreActionUnit();
            payAction.setIconResId(R.drawable.ic_more_pay);
            payAction.setTitleId(R.string.more_pay);
            payAction.setOnClickListener(payAction.new OnActionClickListener() {
                @Override
                public void onClick() {
                    showSettingDialog();
                }
            });
            chatView.getInputLayout().addAction(payAction);
        }
        chatView.getMessageLayout().setLeftBubble(getContext().getResources().getDrawable(R.drawable.shape_left_bubble));
        chatView.getMessageLayout().setRightBubble(getContext().getResources().getDrawable(R.drawable.shape_right_bubble));
        chatView.getMessageLayout().setLeftChatContentFontColor(ContextCompat.getColor(getContext(), R.color.color_333));
        chatView.getMessageLayout().setRightChatContentFontColor(ContextCompat.getColor(getContext(), R.color.color_333));

        chatView.getInputLayout().getInputText().setHint("");
        chatView.getInputLayout().getInputText().setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        chatView.getInputLayout().getInputText().setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        // The presenter must already be set through setPresenter; it and the chat view get the
        // same ChatInfo.
        chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        presenter.setTypingListener(chatView.mTypingListener);
        chatView.setChatInfo(chatInfo);
        // Paired with removeAdvancedMsgListener in onDestroy, so the listener does not outlive
        // this fragment.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        titleBar.getRightIcon().setOnClickListener(v -> {
            showBootomDialog();
        });
        // The report action is added for every chat, unlike the pay, case and lawyer actions.
        InputMoreActionUnit reportAction = new InputMoreActionUnit();
        reportAction.setIconResId(R.drawable.ic_report);
        reportAction.setTitleId(R.string.report);
        reportAction.setOnClickListener(reportAction.new OnActionClickListener() {
            @Override
            public void onClick() {
                showReport();
            }
        });
        chatView.getInputLayout().addAction(reportAction);

        // Role 5 adds two actions: one opens the case screen and the other opens the lawyer
        // picker.
        if (chatInfo2.getRole() == 5) {
            InputMoreActionUnit caseAction = new InputMoreActionUnit();
            caseAction.setIconResId(R.drawable.ic_case);
            caseAction.setTitleId(R.string.chat_case);
            caseAction.setOnClickListener(caseAction.new OnActionClickListener() {
                @Override
                public void onClick() {
                    startCase();
                }
            });
            chatView.getInputLayout().addAction(caseAction);
        }
        if (chatInfo2.getRole() == 5) {
            InputMoreActionUnit lawyerAction = new InputMoreActionUnit();
            lawyerAction.setIconResId(R.drawable.ic_send_laywer);
            lawyerAction.setTitleId(R.string.chat_laywer);
            lawyerAction.setOnClickListener(lawyerAction.new OnActionClickListener() {
                @Override
                public void onClick() {
                    startLawyer();
                }
            });
            chatView.getInputLayout().addAction(lawyerAction);
        }


    }

    private void startLawyer() {
        Intent intent = new Intent(getContext(), LayerActivity.class);
        startActivity(intent);
    }

    private void startCase() {

        Intent intent = new Intent(getContext(), CaseActivity.class);
        // The order number goes to CaseActivity under the extra key "orderSN".
        intent.putExtra("orderSN", chatInfo2.getOrder());
        startActivity(intent);
    }

    private void showBootomDialog() {
        String[] items = new String[]{"拉黑", "举报"};
        BottomListDialog dialog = new BottomListDialog(getContext(), items);
        dialog.setListener(new BottomListDialog.OnDialogListClickListener() {
            @Override
            public void onClick(int index) {
                // Index 0 is the block entry and index 1 is the report entry, matching the order
                // of the items array.
                switch (index) {
                    case 0:
                        showBlack();
                        break;
                    case 1:
                        showReport();
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens an input dialog for a report reason. Confirming only shows a toast.
     */
    private void showReport() {//举报
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = new SpannableString("举报");
        config.isInput = true;
        config.hintContentInput = "请输入举报原因";
        config.textRight = "确定";
        config.textLeft = "取消";
        config.isLeftButtonShow = true;
        config.rightTextColor = ContextCompat.getColor(ActivityUtils.getTopActivity(),
                R.color.main_color);

        CommonDialog operatingHintsDialog = new CommonDialog(getContext(), config);
        operatingHintsDialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {

                ToastUtils.showShort("举报成功");
            }

            @Override
            public void leftOnClick() {

            }
        });

        operatingHintsDialog.show();
    }

    private void showBlack() {//拉黑
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = new SpannableString("提示");
        config.content = new SpannableString("确定拉黑!");
        config.isInput = false;
        config.textRight = "确定";
        config.textLeft = "取消";
        config.isLeftButtonShow = true;
        config.rightTextColor = ContextCompat.getColor(ActivityUtils.getTopActivity(),
                R.color.main_color);

        CommonDialog operatingHintsDialog = new CommonDialog(getContext(), config);
        operatingHintsDialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                ToastUtils.showShort("已拉黑");
            }

            @Override
            public void leftOnClick() {

            }
        });

        operatingHintsDialog.show();
    }

    /**
     * Swaps the input for the comment panel. User type 2 sees the feedback button and anyone else
     * sees the comment button. Both labels read IsShowComment: 1 shows the actionable text, any
     * other value shows the done text.
     */
    private void hideInputView() {
        chatView.getInputLayout().setVisibility(View.GONE);
        chatView.getCustomView().setVisibility(View.GONE);
        titleBar.getRightTitle().setVisibility(View.GONE);
        ll.setVisibility(View.VISIBLE);
        tv_content.setText(chatInfo2.getUserType() == 2 ? "订单已完成，请您录入反馈" : "请对律师的服务进行评价，您的评价是我们努力的动力");
        tv_comment.setVisibility(chatInfo2.getUserType() == 2 ? View.GONE : View.VISIBLE);
        tv_record.setVisibility(chatInfo2.getUserType() == 2 ? View.VISIBLE : View.GONE);
        tv_record.setText(SPUtils.getInstance().getInt("IsShowComment") == 1 ? "录入反馈" : "已录入");
        tv_comment.setText(SPUtils.getInstance().getInt("IsShowComment") == 1 ? "去评价" : "已评价");
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click acts only while IsShowComment is 1: it calls PGPlugintest.shareSuccess
                // and then closes the chat activity.
                if (SPUtils.getInstance().getInt("IsShowComment") == 1) {
                    PGPlugintest.shareSuccess();
                    ActivityUtils.finishActivity(TUIC2CChatActivity.class);
                }
            }
        });
        tv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getInstance().getInt("IsShowComment") == 1) {
                    PGPlugintest.shareSuccess();
                    ActivityUtils.finishActivity(TUIC2CChatActivity.class);
                }

            }
        });
        // Cancelling stops the ticks and also keeps onFinish from running, so a finished chat
        // never restarts the countdown. The field is not cleared here.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Asks for confirmation and calls stopService only when the right button is pressed.
     */
    private void showStopAlarm() {
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = new SpannableString("提示");
        config.content = new SpannableString("确定结束服务？");
        config.isInput = false;
        config.textRight = "结束";
        config.textLeft = "取消";
        config.isLeftButtonShow = true;
        config.rightTextColor = ContextCompat.getColor(ActivityUtils.getTopActivity(),
                R.color.main_color);

        CommonDialog operatingHintsDialog = new CommonDialog(getContext(), config);
        operatingHintsDialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                stopService();
            }

            @Override
            public void leftOnClick() {

            }
        });

        operatingHintsDialog.show();
    }

    /**
     * This runs on the IM callback thread. The message is handed to the main looper with the
     * handler's message and handled there, because the views may only be touched there.
     */
    V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            // Each post carries its own message, so two that arrive before the handler runs are
            // both handled.
            handler.sendMessage(handler.obtainMessage(1, msg));
        }
    };
    /**
     * Bound to the main looper, so parsing and every view change below run on the UI thread. Only
     * custom elements with data are looked at, and only when the parsed Systems has businessID
     * "LeeSystemCell". Type 2 ends the chat and type 1 starts the service countdown.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            V2TIMMessage v2TIMMessage = (V2TIMMessage) msg.obj;
            if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                byte[] data = v2TIMMessage.getCustomElem().getData();
                if (data != null) {

                    // The payload is decoded with the platform default charset, which is UTF-8 on
                    // Android, and then parsed as JSON into Systems.
                    Systems systems = GsonUtils.fromJson(new String(data), Systems.class);
                    if (systems.businessID.equals("LeeSystemCell")) {
                        if (systems.type == 2) {
                            // Stored before hideInputView runs, because the panel reads
                            // IsShowComment to pick its labels and to decide whether clicks act.
                            SPUtils.getInstance().put("IsShowComment", 1);
                            hideInputView();
                        }
                        if (systems.type == 1) {

                            // For order type 21 the remaining time comes from the message itself.
                            // The bar is inflated only if none exists yet, so it never appears
                            // twice; an existing one is shown again with a new service countdown.
                            if (SPUtils.getInstance().getInt("orderType") == 21) {
                                // A start time of "0" together with order status 1 makes showTime
                                // take the surplus branch. For example, a tw_end_time of "1800"
                                // gives a countdown of 1,800,000 ms.
                                chatInfo2.setStartTime("0");
                                chatInfo2.setSurplusTime(systems.getTw_end_time());
                                chatInfo2.setOrderStatus(1);
                                if (chatView.getCustomView().getChildCount() == 0) {
                                    iniTimeView();
                                } else {
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    // Nulling the field makes showTime build a new timer with the
                                    // new state, instead of restarting the old pre-start one.
                                    timer = null;
                                    chatView.getCustomView().setVisibility(View.VISIBLE);
                                    showTime();
                                }

                            } else {
                                // Only a pre-start countdown is switched over, also one that has
                                // ended and left its bar hidden. If the service countdown is
                                // already running (isStartService true), a repeated type-1
                                // message is ignored.
                                if (!isStartService) {

                                    // When there is neither a timer nor a bar, nothing happens;
                                    // for these order types no bar is created here.
                                    if (timer != null || chatView.getCustomView().getChildCount() > 0) {
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                        if (chatView.getCustomView().getChildCount() > 0) {
                                            chatView.getCustomView().setVisibility(View.VISIBLE);
                                            // ShowVoice 1 is recorded as IsShowVoice true at the
                                            // moment the bar is shown again.
                                            if (chatInfo2.getShowVoice() == 1) {
                                                SPUtils.getInstance().put("IsShowVoice", true);
                                            }
                                        }

                                        // The surplus time already cached in chatInfo2 is kept, so
                                        // the service countdown resumes from that value.
                                        chatInfo2.setStartTime("0");
                                        chatInfo2.setOrderStatus(1);
                                        timer = null;
                                        showTime();
                                    }
                                }
                            }

                        }

                    }
                }
            }

        }
    };

    /**
     * The one countdown this fragment runs. A null value tells showTime to build a new timer.
     * hideInputView and onDestroy cancel it.
     */
    CountDownTimer timer;

    /**
     * Each call inflates and adds another bar to the custom view, which is why the handler checks
     * the child count before calling it again.
     */
    private void iniTimeView() {
        //服务时间控件
        LogUtils.e("iniTimeView");
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.show_time, null);
        chatView.getCustomView().addView(layout);
        chatView.getCustomView().setVisibility(View.VISIBLE);
        time = layout.findViewById(R.id.tv_time);
        video = layout.findViewById(R.id.tv_video);
        // Order type 21 hides the video button. Otherwise a tap posts an OPENVIDEO MessageEvent on
        // the default EventBus.
        if (SPUtils.getInstance().getInt("orderType") == 21) {
            video.setVisibility(View.GONE);
        }
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent<>(MessageEvent.OPENVIDEO));
            }
        });
        showTime();
    }

    /**
     * Set only by iniTimeView. The timer ticks write to it, so a countdown needs the bar to have
     * been inflated at least once.
     */
    TextView time;
    TextView video;

    /**
     * Picks the duration from seconds held as decimal strings. Order status 1 uses the surplus
     * time and any other status uses the start time. Each is multiplied by 1000 and truncated to a
     * long, so "90" gives 90,000 ms and "0.5" gives 500 ms. The timer ticks once per second.
     */
    private void showTime() {
        long countdownMillis;
        // the timer keeps the state it was created with
        boolean started = chatInfo2.getOrderStatus() == 1;
        // Set before the zero check, so a zero countdown still updates the flag the handler reads.
        isStartService = started;
        countdownMillis = started ? BigDecimalUtils.multiplys(chatInfo2.getSurplusTime(), "1000").longValue()
                : BigDecimalUtils.multiplys(chatInfo2.getStartTime(), "1000").longValue();
        // A zero duration hides the bar and builds no timer. For example, status 0 with start time
        // "0" ends here.
        if (countdownMillis == 0) {
            chatView.getCustomView().setVisibility(View.GONE);
            return;
        }

        if (timer == null) {
            timer = new CountDownTimer(countdownMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (started) {
                        // Remaining milliseconds are stored only during the service countdown.
                        // onDestroy resets the value to "0".
                        SPUtils.getInstance().put("StartTime", millisUntilFinished + "");
                    }
                    String startString = (started ? "服务时长还剩：" : "距离开始：");
                    // With precision 4 the text shows days then hours, minutes and seconds. For
                    // example, 3,725,000 ms becomes "00 天 01:02:05".
                    time.setText(startString + millis2FitTimeSpan2(millisUntilFinished, 4));
                    SPUtils.getInstance().put("StartTimeTable", startString);
                }

                @Override
                public void onFinish() {
                    time.setText((started ? "服务时长还剩：" : "距离开始：") + "00:00:00");
                    // The end of the service countdown closes the chat through the comment panel.
                    // The end of a pre-start countdown clears the start time and asks showTime
                    // again: with status still not 1 that gives 0 ms and hides the bar, and the
                    // service countdown comes only after a type-1 message sets status 1.
                    if (started) {
                        SPUtils.getInstance().put("IsShowComment", 1);
                        hideInputView();

                    } else {//服务时间到了
                        chatInfo2.setStartTime("0");

                        timer = null;
                        showTime();
                    }

                }
            };
        }
        timer.start();


    }

    ChatInfo2 chatInfo2;

    /**
     * Clears the cached chat and StartTime so the next chat does not inherit them; the chat stays
     * cached for the screen that a configuration change creates again. Also stops the listener,
     * queued handler messages and the timer so none of them touch this fragment's views after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!getActivity().isChangingConfigurations()) {
            SPUtils.getInstance().put("chatInfo", "");
        }
        SPUtils.getInstance().put("StartTime", "0");
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Precision counts units up from seconds, and the loop starts at index 4 minus precision.
     * Precision 0 or less returns null, and a value above 4 would index before the start of both
     * arrays. Zero millis returns "0" followed by the unit for that precision, and negative millis
     * get a leading "-". Each unit below 10 is padded to two digits, and a missing unit prints
     * "00".
     */
    public static String millis2FitTimeSpan2(long millis, int precision) {
        if (precision <= 0) return null;

        String[] units = {" 天 ", ":", ":", ":"};
        if (millis == 0) return "0" + units[precision - 1];
        StringBuilder sb = new StringBuilder();
        if (millis < 0) {
            sb.append("-");
            millis = -millis;
        }
        long[] unitLength = {86400000L, 3600000L, 60000L, 1000L};
        for (int i = 4 - precision; i < 4; ++i) {
            if (millis >= unitLength[i]) {
                // Integer division takes the whole count of this unit and the remainder carries on
                // to the next unit. For example, 125,000 ms against 60,000 gives 2 minutes,
                // leaving 5,000.
                long mode = millis / unitLength[i];
                millis -= mode * unitLength[i];
                sb.append(mode >= 10 ? mode : "0" + mode);
                if (i != precision - 1) sb.append(units[i]);
            } else {
                sb.append("00");
                if (i != precision - 1) sb.append(units[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Posts the order number to the end endpoint. On success the button is hidden and isStart goes
     * back to false, while the countdown keeps running. On failure the server message is shown as
     * a toast.
     */
    private void stopService() {
        ProRequest.get(getContext()).setUrl(RequestAPI.SEVERE_END)
                .addParam("order_sn", chatInfo2.getOrder())
                .build().postAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> result) {
                        ToastUtils.showShort("服务已结束");
                        isStart = false;
                        titleBar.getRightTitle().setVisibility(View.GONE);


                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Posts the order number to the start endpoint. On success the button switches to "end". A
     * pending pre-start countdown, meaning a start time above 0, is cancelled and cleared. The
     * service countdown itself is started by the handler on a type-1 message, not here.
     */
    private void startService() {

        ProRequest.get(getContext()).setUrl(RequestAPI.SEVERE_START)
                .addParam("order_sn", chatInfo2.getOrder())
                .build().postAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> result) {
                        ToastUtils.showShort("服务已开始");
                        isStart = true;
                        titleBar.getRightTitle().setText("结束服务");
                        if (BigDecimalUtils.compare(chatInfo2.getStartTime(), "0") > 0) {
                            timer.cancel();
                            chatInfo2.setStartTime("0");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * The price the dialog returns, as a string, goes straight into the order-number request.
     */
    private void showSettingDialog() {
        PayDialog payDialog = new PayDialog(getContext());
        payDialog.setFileName(chatInfo2.getFileName());
        payDialog.setResultListener(new PayDialog.ResultListener() {
            @Override
            public void result(String price) {
                getOrderNo(price);
            }
        });
        payDialog.show();
    }

    /**
     * Requests an order number for the order and the amount. It then sends a custom message whose
     * data is the JSON of a PayBean with status 0, and whose other two arguments are the file name
     * and its default-charset bytes.
     */
    private void getOrderNo(String price) {

        ProRequest.get(getContext()).setUrl(RequestAPI.ORDER_NO)
                .addParam("order_sn", chatInfo2.getOrder())
                .addParam("money", price)
                .build().postAsync(new ICallback<MyBaseResponse<OrderNoBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<OrderNoBean> result) {
                        PayBean payBean = new PayBean();
                        payBean.setContent(chatInfo2.getFileName());
                        payBean.setOrder_sn(result.data.getOrder_sn());
                        payBean.setPrice(price);
                        payBean.setStatue(0);
                        payBean.version = TUIChatConstants.version;
                        String data = new Gson().toJson(payBean);
                        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(data, payBean.getContent(), payBean.getContent().getBytes());
                        chatView.sendMessage(message, false);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * The role suffix is added only for user roles above 1, and only once: a chat info that a
     * configuration change hands back already carries it. It changes both the title and the stored
     * chat name.
     */
    public void getCardName() {
        ProRequest.get(getContext()).setUrl(RequestAPI.CARD_NAME)
                .addParam("user_id", chatInfo2.getId())
                .build().postAsync(new ICallback<MyBaseResponse<UserData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserData> result) {
                        // Missing data or a user role of 1 or lower leaves the title unchanged.
                        // For example, chat name "A" with role text "X" becomes "A(X)", and a
                        // later call on "A(X)" keeps it as it is.
                        if (result.getData() != null && result.getData().getUser_role() > 1) {
                            String suffix = "(" + result.getData().getUser_role_text() + ")";
                            String chatName = chatInfo.getChatName().endsWith(suffix) ? chatInfo.getChatName() : chatInfo.getChatName() + suffix;
                            titleBar.getMiddleTitle().setText(chatName);
                            chatInfo.setChatName(chatName);
                            chatView.setChatInfo(chatInfo);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Must be called before onCreateView reaches initView, since that binds the presenter without
     * a null check.
     */
    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /**
     * Sends the case as a custom message whose data is the bean's JSON. The case name in brackets,
     * for example "[Contract]", is used for both text arguments.
     */
    public void send(CaseBean caseBean) {
        String data = new Gson().toJson(caseBean);
        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(data, "[" + caseBean.getName() + "]", ("[" + caseBean.getName() + "]").getBytes());
        chatView.sendMessage(message, false);
    }

    /**
     * Sends a lawyer card as a custom message whose data is the bean's JSON, with the fixed label
     * "[律师名片]" for both text arguments.
     */
    public void sendLawyer(LawyerBean bean) {
        String data = new Gson().toJson(bean);
        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(data, "[律师名片]", "[律师名片]".getBytes());
        chatView.sendMessage(message, false);
    }
}
