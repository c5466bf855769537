package unnamed

import com.lantatec.myplants.http.param.RequestParam

/**
 * Holds the position so the request is built only when invoked later.
 */
class LuckyDrawRewardV2Request(private val position: Int) : Function1<RequestParam, RequestCall> {

    override fun invoke(param: RequestParam): RequestCall {
        return param.requestLuckyDrawRewardV2(position);
    }
}
