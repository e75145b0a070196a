package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The batch calls of the app's launch: the member batch of the My Zalvara screen and the launch
 * batch that refreshes the login with it.
 */
interface IBatchApi {
    fun fetchMyZalvaraBatchApi1(memberLogin: String, requests: Map<String, BatchRequests>): Resource<MemberAndAppData>

    fun launchBatch(memberLogin: String, autologinToken: String, isFromReg: Boolean): Resource<LaunchBatchResponse>
}
