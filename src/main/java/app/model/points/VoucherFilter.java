/*
 * Holds a MemberCredentials and a UserModel in two public fields, both starting null.
 */
package app.model.points;

import app.model.member.MemberCredentials;
import app.model.member.UserModel;

public final class VoucherFilter extends k.l.a {
    public MemberCredentials filterType;
    public UserModel filterGroup;

}
