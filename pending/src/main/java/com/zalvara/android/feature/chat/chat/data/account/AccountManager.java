/*
 * Keeps one process-wide AccountManager that logs the stored member into XMPP and logs them out
 * again, recording the state in the XMPP_USER_CONNECTED preference. Its XmppConnection is filled
 * in by the inject call in the private constructor, so addAccount and removeAccount both depend on
 * that injection having run.
 */
package com.zalvara.android.feature.chat.chat.data.account;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ZalvaraUtils;

import component.AppComponent;

import xmpp.XmppAccount;
import xmpp.XmppConnection;

public class AccountManager {
    private static final AccountManager instance = new AccountManager();

    XmppConnection xmppConnection;

    private AccountManager() {
        AppComponent.get().inject(this);
    }

    public static AccountManager getInstance() {
        return instance;
    }

    public void addAccount() {
        String loggedInUserId = PreferenceUtil.getInstance(MyApplication.getContext()).getPreference("logger_memberlogin");
        String userPass = PreferenceUtil.getInstance(MyApplication.getContext()).getPreference("abc");
        ZalvaraUtils.showLog("Node", "Account Details:--> " + loggedInUserId);
        // The resource joins the member id, a fixed tag and getGAID(). For id 42 it reads
        // 42-mobile_native-android- followed by that value.
        String resources = loggedInUserId + "-mobile_native-android-" + AppPreferenceHelper.getInstance(MyApplication.getContext()).getGAID();
        // The flag is set before the connection attempt, so it stays true even when the code below
        // throws.
        PreferenceUtil.getInstance(MyApplication.getAppInstance()).setPreference("XMPP_USER_CONNECTED", true);
        try {
            XmppAccount account = new XmppAccount(loggedInUserId + "@xmpp.example", "xmpp.example",
                    resources, 5222, loggedInUserId, userPass);
            xmppConnection.connect(account);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public void removeAccount() {
        new StringBuilder().append(getInstance()).append(" removeAccount()-->");
        PreferenceUtil.getInstance(MyApplication.getAppInstance()).setPreference("XMPP_USER_CONNECTED", false);
        // Unlike addAccount, nothing here catches exceptions, so a failing logout reaches the
        // caller after the flag is already false.
        xmppConnection.logout();
    }
}
