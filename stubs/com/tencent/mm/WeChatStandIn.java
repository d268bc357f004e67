/*
 * Stand-in for the WeChat app's side of the sign-in (WeChat is a sign-in service that can't run
 * here): only what the app's login needs. Given the Intent that the OpenSDK sent to WeChat for an
 * auth request (SendAuth.Req), it answers the way WeChat does: a SendAuth.Resp with an auth code and
 * the request's state, sent through the SDK's channel to the asking app's .wxapi.WXEntryActivity.
 * The server stand-in takes the code as the WeChat account's id.
 */
package com.tencent.mm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WeChatStandIn {
    private WeChatStandIn() {
    }

    /** Whether {@code request} is an auth request the OpenSDK sent to WeChat. */
    public static boolean isAuthRequest(Intent request) {
        return request != null && request.getExtras() != null
                && request.getIntExtra("_wxapi_command_type", 0) == new SendAuth.Req().getType();
    }

    /**
     * Answers the auth request with {@code code} (the user agreed), or with a cancel when code is
     * null; true when the answer was sent.
     */
    public static boolean answerAuth(Context context, Intent request, String code) {
        if (!isAuthRequest(request)) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = req.state;
        if (code != null) {
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = code;
        } else {
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        }
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // the mark by which the SDK's handleIntent knows an Intent comes from WeChat
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request.getStringExtra("_mmessage_appPackage");
        args.content = "weixin://sendresp?appid=" + request.getStringExtra("_wxapi_sendauth_req_appid");
        args.bundle = bundle;
        return MMessageActV2.send(context, args);
    }
}
