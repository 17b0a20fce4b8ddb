/*
 * Turns a payment stage and an error code into a ResultInfo. It also translates deep-link and
 * mapNetsPayCode return codes into "5101-" codes, which mapCreditCode reduces to a one-digit
 * action status. Each response code is formed by passing the stage prefix, "-" and the code to
 * ContextHelper.join.
 */
package app.payment.result;

import e.h.a.log.Logger;
import app.payment.sdk.util.StringUtils;
import app.util.ContextHelper;

public final class ResultCodes {

    public static final String TAG = "b";

    // Prefixes the code with the response code of the given payment stage.
    public static ResultInfo buildResult(final int tag, final String code, final String action) {
        String responseCode;
        // Tags 1 to 4 give 2100, 2500, 2300 and 2200. Any other tag, such as 0 or 5, gets the
        // default 1000, even though that case is listed first.
        switch (tag) {
            default: responseCode = "1000"; break;
            case 1 : responseCode = "2100"; break;
            case 2 : responseCode = "2500"; break;
            case 3 : responseCode = "2300"; break;
            case 4 : responseCode = "2200"; break;
        }
        responseCode = ContextHelper.join(responseCode, "-", code);
        return new ResultInfo(responseCode, action);
    }

    /**
     * Takes the stage prefix directly instead of a tag; the third argument becomes the action
     * code.
     */
    public static ResultInfo buildResultForCode(final String replace, final String code, final String status) {
        String responseCode = ContextHelper.join(replace, "-", code);
        return new ResultInfo(responseCode, status);
    }

    public static String mapCreditCode(final String code) {
        // Null or empty input yields 2, as does any unknown code.
        if (StringUtils.isEmpty(code)) {
            return "2";
        }
        String status;
        // For example, mapNetsPayCode turns code 1004 into suffix 69073, and "5101-69073" maps to
        // 3 here.
        switch (code) {
            case "5101-69072":
            case "5101-69075":
            case "5101-69077": status = "1"; break;
            case "5101-69073":
            case "5101-69074": status = "3"; break;
            case "5101-69078": status = "0"; break;
            case "5101-69076": default: status = "2";
        }
        return status;
    }

    public static String mapDeepLinkCode(final String code) {
        Logger.debug(TAG, "DeepLink response code : " + code);
        if (StringUtils.isEmpty(code)) {
            return "5101-69076";
        }
        String status;
        switch (code) {
            case "1001": status = "69072"; break;
            case "1002": status = "69073"; break;
            case "1003": status = "69074"; break;
            case "1005": status = "69075"; break;
            case "1007": status = "69077"; break;
            case "1008": status = "69078"; break;
            case "1006":
            default:
                status = "69076";
                break;
        }
        return ContextHelper.appendString("5101-", status);
    }

    public static String mapNetsPayCode(final String code) {
        Logger.debug(TAG, "NETSPay response code : " + code);
        if (StringUtils.isEmpty(code)) {
            return "5101-69076";
        }
        String status;
        // Differs from mapDeepLinkCode: 1002 falls to 69076, 1004 gives 69073 and 1006 gives
        // 69077.
        switch (code) {
            case "1001": status = "69072"; break;
            case "1002":
            default:
                status = "69076";
                break;
            case "1003": status = "69074"; break;
            case "1004": status = "69073"; break;
            case "1005": status = "69075"; break;
            case "1006": status = "69077"; break;
            case "1008": status = "69078"; break;
        }
        return ContextHelper.appendString("5101-", status);
    }
}
