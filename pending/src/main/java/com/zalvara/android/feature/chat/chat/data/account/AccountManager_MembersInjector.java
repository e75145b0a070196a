/*
 * Sets AccountManager's package-private xmppConnection field for Dagger. injectMembers takes a
 * value from the provider on every call, while the static injectXmppConnection writes a connection
 * it is given.
 */
package com.zalvara.android.feature.chat.chat.data.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import xmpp.XmppConnection;

public final class AccountManager_MembersInjector implements MembersInjector<AccountManager> {
    private final Provider<XmppConnection> xmppConnectionProvider;
    public AccountManager_MembersInjector(Provider<XmppConnection> xmppConnectionProvider) {
        this.xmppConnectionProvider = xmppConnectionProvider;
    }

    public static MembersInjector<AccountManager> create(Provider<XmppConnection> provider) {
        return new AccountManager_MembersInjector(provider);
    }

    /**
     * This direct field write works only because this class shares AccountManager's package, and a
     * null argument is stored as is.
     */
    public static void injectXmppConnection(AccountManager accountManager, XmppConnection xmppConnection) {
        accountManager.xmppConnection = xmppConnection;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AccountManager accountManager) {
        injectXmppConnection(accountManager, this.xmppConnectionProvider.get());
    }
}
