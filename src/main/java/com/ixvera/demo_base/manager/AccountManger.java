package com.ixvera.demo_base.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixvera.lawyeruser.UserData;

/**
 * The signed-in user, kept as JSON in SPUtils under "userInfo".
 */
public class AccountManger {
    private static final AccountManger INSTANCE = new AccountManger();

    public static AccountManger getInstance() {
        return INSTANCE;
    }

    /** Never null: a new UserData when nobody is signed in. */
    public UserData getUserInfo() {
        UserData user = GsonUtils.fromJson(SPUtils.getInstance().getString("userInfo"), UserData.class);
        return user == null ? new UserData() : user;
    }
}
