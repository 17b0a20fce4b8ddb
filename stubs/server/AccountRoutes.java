// Stand-in for the app's backend server (the maker's server, which cannot be had): members,
// one-time codes, tokens, profile and settings, notifications, push-device registration.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import server.State.M;
import server.State.Member;
import server.State.Notice;
import server.State.Session;

import static server.StandInServer.ANON;
import static server.StandInServer.AUTH;
import static server.StandInServer.OPTIONAL;
import static server.StandInServer.bad;
import static server.StandInServer.notFound;
import static server.StandInServer.unauthorized;
import static server.State.a;
import static server.State.b;
import static server.State.l;
import static server.State.m;
import static server.State.normPhone;
import static server.State.o;
import static server.State.s;
import static server.State.sReq;

final class AccountRoutes {

    private AccountRoutes() {}

    /**
     * The plain success answer {"result": true}, for routes that have nothing else to return.
     */
    static M ok() {
        return m("result", true);
    }

    /**
     * Normalises PhoneNumber and fails with code 1 when normalisation gives null or fewer than 6
     * characters. The routes below pass this normalised form to memberByPhone, newOtp and useOtp,
     * so all of them key by the same form.
     */
    static String phoneReq(JsonObject body) {
        String p = normPhone(s(body, "PhoneNumber"));
        if (p == null || p.length() < 6) throw bad(1, "A valid phone number is required.");
        return p;
    }

    static void register(StandInServer srv) {
        State st = srv.st;

        // ---------------------------------------------------------------- A1 session, codes, registration

        srv.route("POST", "user/api/auth/login", ANON, c -> {
            JsonObject body = c.obj();
            // An unknown number and a wrong password get the same code 8 and message, so the
            // answer does not say which of the two failed.
            Member m = st.memberByPhone(s(body, "PhoneNumber"));
            if (m == null || !st.checkPassword(m, s(body, "Password")))
                throw bad(8, "The phone number or password is incorrect.");
            // The device is recorded before tokens are issued. A missing Device object or DeviceId
            // is skipped without error (see rememberDevice).
            rememberDevice(st, o(body, "Device"), m);
            return st.memberJson(m, st.issueTokens(m));
        });

        srv.route("POST", "user/api/auth/logout", AUTH, c -> {
            // Only the session found by this bearer access token is revoked; the member's other
            // sessions stay.
            Session s = st.sessionsByAccess.get(StandInServer.bearer(c.ex));
            if (s != null) st.revoke(s);
            return ok();
        });

        srv.route("POST", "user/api/auth/ExternalLogin", ANON, c -> {
            JsonObject body = c.obj();
            // The member is found by the provider and OAuthId, joined into one key by linkKey;
            // OAuthToken only has to be present. An unknown OAuthType fails with code 9.
            String oauthId = sReq(body, "OAuthId");
            sReq(body, "OAuthToken");
            String provider = State.provider(s(body, "OAuthType"));
            if (provider == null) throw bad(9, "Unknown sign-in provider.");
            String key = st.linkKey(provider, oauthId);
            Member m = st.members.get(st.oauthLinks.get(key));
            if (m == null) {
                // Not linked yet: a provisional member that still has to verify a phone number (code type 3).
                m = st.newMember(null);
                // Noting the provider and storing the link means the next sign-in with the same id
                // finds this member and does not make another.
                m.oauths.add(provider);
                st.oauthLinks.put(key, m.id);
            }
            rememberDevice(st, o(body, "Device"), m);
            return st.memberJson(m, st.issueTokens(m));
        });

        srv.route("POST", "user/api/auth/external/unlink/*", AUTH, c -> {
            Member m = c.me();
            // c.rest is the part of the path matched by the trailing *, i.e. the provider name.
            String provider = State.provider(c.rest);
            if (provider == null || !m.oauths.contains(provider)) throw bad(9, "This account is not linked.");
            // A member with no password hash and a single linked provider would have no sign-in
            // left after unlinking, so that case is refused.
            if (m.hash == null && m.oauths.size() == 1) throw bad(9, "Set a password before unlinking your only sign-in method.");
            m.oauths.remove(provider);
            // Removes only this member's keys that begin with this provider and ":"; other
            // providers' links and other members' links stay.
            st.oauthLinks.entrySet().removeIf(e -> e.getValue().equals(m.id) && e.getKey().startsWith(provider + ":"));
            return ok();
        });

        srv.route("POST", "user/api/auth/refresh", ANON, c -> {
            // The refresh token arrives as the bearer header. A missing, unknown or expired one
            // fails as unauthorized. The old session is revoked, then a fresh pair is issued for
            // the same member, and only the two new tokens are returned.
            String token = StandInServer.bearer(c.ex);
            Session s = token == null ? null : st.sessionsByRefresh.get(token);
            if (s == null || java.time.Instant.now().isAfter(s.refreshExp)) throw unauthorized();
            st.revoke(s);
            Session fresh = st.issueTokens(st.members.get(s.memberId));
            return m("accessToken", fresh.access, "refreshToken", fresh.refresh);
        });

        srv.route("POST", "user/api/device/otp/request", OPTIONAL, c -> {
            JsonObject body = c.obj();
            String phone = phoneReq(body);
            Long type = l(body, "Type");
            // Type 1 is for registration and needs an unregistered number, 2 for a password reset
            // and needs a registered one, 3 for an external sign-in's phone, and 4 for a phone
            // change; each later route spends the code with its own type.
            if (type == null || type < 1 || type > 4) throw bad(1, "Type must be 1, 2, 3 or 4.");
            Member holder = st.memberByPhone(phone);
            if (type == 1 && holder != null) throw bad(5, "This phone number is already registered.");
            if (type == 2 && holder == null) throw bad(6, "This phone number is not registered.");
            if (type == 4) {
                // For a phone change the number must be neither another member's nor the caller's
                // current one.
                Member me = c.me();
                if (holder != null && holder != me) throw bad(5, "This phone number is already registered.");
                if (holder == me) throw bad(5, "This is already your phone number.");
            }
            st.newOtp(phone, type.intValue());
            return ok();
        });

        srv.route("POST", "user/api/user/register", ANON, c -> {
            JsonObject body = c.obj();
            String phone = phoneReq(body);
            String password = sReq(body, "Password");
            // The taken-number check runs before useOtp, so a registered number fails before any
            // code is spent.
            if (st.memberByPhone(phone) != null) throw bad(5, "This phone number is already registered.");
            st.useOtp(phone, 1, s(body, "OTPCode"));
            Member m = st.newMember(phone);
            // The number counts as verified because a type 1 code for it was just accepted.
            m.phoneVerified = true;
            st.setPassword(m, password);
            rememberDevice(st, o(body, "Device"), m);
            // The greeting and sign-up bonuses are given here only, once per registration.
            welcome(st, m);
            return st.memberJson(m, st.issueTokens(m));
        });

        // First step of a password reset: spends a type 2 code and returns a one-time reset token
        // tied to the phone and member. The forgotpassword route must send that token with the
        // same phone.
        srv.route("POST", "user/api/user/forgotpassword/validateotp", ANON, c -> {
            JsonObject body = c.obj();
            String phone = phoneReq(body);
            Member m = st.memberByPhone(phone);
            if (m == null) throw bad(6, "This phone number is not registered.");
            st.useOtp(phone, 2, s(body, "OTPCode"));
            return m("status", true, "token", st.oneTimeToken(st.resetTokens, phone, m.id).token);
        });

        srv.route("POST", "user/api/user/forgotpassword", ANON, c -> {
            JsonObject body = c.obj();
            String phone = phoneReq(body);
            String password = sReq(body, "Password");
            State.OneTimeToken t = st.useOneTimeToken(st.resetTokens, s(body, "Token"), phone);
            // The member comes from the token, not from a fresh lookup by phone.
            Member m = st.members.get(t.memberId);
            st.setPassword(m, password);
            // After the new password is set, revokeAll is called for the member, ending their
            // sessions.
            st.revokeAll(m.id);
            return ok();
        });

        srv.route("POST", "user/api/user/external/phonenumber", OPTIONAL, c -> {
            JsonObject body = c.obj();
            String phone = phoneReq(body);
            // The type 3 code is spent first. If another member already holds the number, status
            // true comes with a date-of-birth token carrying the caller's id, or null, for
            // validatedob. Otherwise the number goes on the caller, if signed in, and status is
            // false.
            st.useOtp(phone, 3, s(body, "OTPCode"));
            Member holder = st.memberByPhone(phone);
            // This is also true when nobody is signed in (c.me null) and the number has a holder.
            if (holder != null && holder != c.me) {
                // An existing member: the app asks for the date of birth before linking the account to it.
                return m("status", true, "token", st.oneTimeToken(st.dobTokens, phone, c.me == null ? null : c.me.id).token);
            }
            if (c.me != null) {
                st.setPhone(c.me, phone);
                c.me.phoneVerified = true;
            }
            return m("status", false, "token", null);
        });

        srv.route("POST", "user/api/user/external/validatedob", ANON, c -> {
            JsonObject body = c.obj();
            String phone = phoneReq(body);
            Member m = st.memberByPhone(phone);
            if (m == null) throw bad(6, "This phone number is not registered.");
            String dob = State.normDate(s(body, "DOB"));
            // peekToken checks the token without spending it, so a wrong date of birth leaves it
            // usable for another try; only a match spends it below.
            State.OneTimeToken t = peekToken(st, s(body, "Token"), phone);
            // updateProfile stores dob after normDate, and the input goes through normDate too, so
            // equal strings mean the same date in the same form.
            if (dob == null || m.dob == null || !dob.equals(m.dob)) throw bad(10, "The date of birth does not match our records.");
            st.useOneTimeToken(st.dobTokens, t.token, phone);
            Member provisional = t.memberId == null ? null : st.members.get(t.memberId);
            // Merges only a different provisional member that has no phone. Its links are
            // repointed to m, its providers copied, its sessions revoked and it is removed. For
            // example, a provisional member linked to one provider ends with that link pointing at
            // m.
            if (provisional != null && provisional != m && provisional.phone == null) {
                // Move the external sign-in links of the provisional member onto the member found.
                for (var e : st.oauthLinks.entrySet()) if (e.getValue().equals(provisional.id)) e.setValue(m.id);
                m.oauths.addAll(provisional.oauths);
                st.revokeAll(provisional.id);
                st.members.remove(provisional.id);
            }
            m.phoneVerified = true;
            return st.memberJson(m, st.issueTokens(m));
        });

        srv.route("PUT", "user/api/user/update/phonenumber", AUTH, c -> {
            JsonObject body = c.obj();
            String phone = phoneReq(body);
            Member holder = st.memberByPhone(phone);
            // The holder check runs before the type 4 code is spent.
            if (holder != null && holder != c.me()) throw bad(5, "This phone number is already registered.");
            st.useOtp(phone, 4, s(body, "OTPCode"));
            st.setPhone(c.me(), phone);
            c.me().phoneVerified = true;
            return m("status", true, "token", null);
        });

        srv.route("PUT", "user/api/user/changepassword", AUTH, c -> {
            JsonObject body = c.obj();
            Member m = c.me();
            String next = sReq(body, "NewPassword");
            // A member with no password hash, i.e. one signed in only through a provider, may set
            // a first password without OldPassword.
            if (m.hash != null && !st.checkPassword(m, s(body, "OldPassword"))) throw bad(11, "The current password is incorrect.");
            st.setPassword(m, next);
            return ok();
        });

        srv.route("GET", "user/api/setting/agelimit", ANON, c -> m("age", st.seed.settings.ageLimit));

        // ---------------------------------------------------------------- A2 profile and settings

        srv.route("GET", "user/api/user/getprofile", AUTH, c -> st.memberJson(c.me(), null));

        srv.route("PUT", "user/api/user/update", AUTH, c -> {
            updateProfile(st, c.me(), c.obj(), false);
            return st.memberJson(c.me(), null);
        });

        srv.route("PUT", "user/api/user/Update/firsttime", AUTH, c -> {
            // firstTime also handles a referral code and sets profileCompleted. The answer
            // includes the session found by the bearer token.
            updateProfile(st, c.me(), c.obj(), true);
            // the app keeps the session fields of this answer
            return st.memberJson(c.me(), st.sessionsByAccess.get(StandInServer.bearer(c.ex)));
        });

        srv.route("PUT", "user/api/user/update/address", AUTH, c -> {
            // The whole stored address is replaced by the six known fields of the body (see
            // address).
            c.me().address = address(c.obj());
            return ok();
        });

        srv.route("PUT", "user/api/user/update/interest", AUTH, c -> {
            // The body is a JSON array here, not an object; see interests for the forms accepted.
            c.me().interests = interests(st, c.arr());
            return ok();
        });

        srv.route("PUT", "user/api/user/update/completeprofile", AUTH, c -> {
            JsonObject body = c.obj();
            JsonObject addr = o(body, "Address");
            // an empty address (every field blank) leaves the stored one
            if (addr != null && addr.entrySet().stream().anyMatch(e -> !e.getValue().isJsonNull() && !e.getValue().getAsString().isEmpty()))
                c.me().address = address(addr);
            c.me().interests = interests(st, a(body, "Interests"));
            return ok();
        });

        srv.route("PUT", "user/api/user/update/newsletter", AUTH, c -> {
            JsonObject body = c.obj();
            Long type = l(body, "NewsletterType");
            Boolean on = b(body, "Status");
            if (type == null || on == null) throw bad(1, "NewsletterType and Status are required.");
            // Both fields are required before the type is looked at. Any other type fails with
            // code 1 and changes nothing.
            if (type == 1) c.me().emailNews = on;
            else if (type == 2) c.me().smsNews = on;
            else throw bad(1, "NewsletterType must be 1 (email) or 2 (SMS).");
            return ok();
        });

        srv.route("PUT", "user/api/user/update/notification", AUTH, c -> {
            Boolean on = b(c.obj(), "Status");
            if (on == null) throw bad(1, "Status is required.");
            c.me().notifications = on;
            return ok();
        });

        srv.route("PUT", "user/api/user/upload/photo/encode", AUTH, c -> {
            JsonObject body = c.obj();
            byte[] bytes = State.decodeBase64(sReq(body, "encodedString"));
            String ext = s(body, "extension");
            // The extension loses its dots and is lower-cased, with jpg when absent. For example
            // ".PNG" gives "png" and image/png, and any other extension is stored as image/jpeg.
            // The name includes the member id and a new id, so each upload gets its own path.
            ext = ext == null ? "jpg" : ext.replace(".", "").toLowerCase(Locale.ROOT);
            String type = ext.equals("png") ? "image/png" : "image/jpeg";
            c.me().avatarUrl = st.storeFile("avatars/" + c.me().id + "-" + st.nextId() + "." + ext, type, bytes);
            return st.memberJson(c.me(), null);
        });

        srv.route("POST", "user/api/user/validatePostalCode", ANON, c -> {
            String code = sReq(c.obj(), "PostalCode");
            // Exact string match against the seed's postal codes. The address is built as "blockNo
            // roadName, buildingName". An unmatched code answers isValid false, not an error.
            for (State.Postal p : st.seed.postalCodes)
                if (p.postalCode.equals(code))
                    return m("isValid", true, "postalCode", p.postalCode, "blockNo", p.blockNo, "roadName", p.roadName,
                            "buildingName", p.buildingName, "address", p.blockNo + " " + p.roadName + ", " + p.buildingName);
            return m("isValid", false, "postalCode", code);
        });

        srv.route("GET", "user/api/user/interests", ANON, c -> {
            List<M> out = new ArrayList<>();
            for (State.Interest i : st.seed.interests) out.add(m("id", i.id, "name", i.name));
            return out;
        });

        srv.route("GET", "user/api/user/referralcode", AUTH, c ->
                m("code", c.me().referralCode, "shareMessage", st.seed.settings.shareMessage.replace("{code}", c.me().referralCode)));

        srv.route("GET", "user/api/setting", AUTH, c ->
                m("language", m("code", st.seed.settings.languageCode, "language", st.seed.settings.language),
                        "notificationStatus", c.me().notifications));

        srv.route("GET", "user/api/country/getlist", ANON, c -> st.seed.countries);

        srv.route("GET", "user/api/menu/getlist", ANON, c -> st.seed.menu);

        srv.route("POST", "user/api/user/qrcode/generatetoken", AUTH, c -> {
            // The token expires qrTokenSeconds from now. qrToken is the same token prefixed
            // "MQR:". barcodeToken is the member id without its first character, followed by
            // st.digits(6).
            State.QrToken q = new State.QrToken();
            q.token = st.token();
            q.memberId = c.me().id;
            q.serials = new ArrayList<>();
            q.exp = State.now().plusSeconds(st.seed.settings.qrTokenSeconds);
            st.qrTokens.put(q.token, q);
            return m("token", q.token, "qrToken", "MQR:" + q.token, "barcodeToken", c.me().id.substring(1) + st.digits(6), "memberId", c.me().id);
        });

        // ---------------------------------------------------------------- A3 notifications

        srv.route("GET", "user/api/notification/getlist", AUTH, c -> {
            // The PaginationToken is "page-N", where N is how many to skip; the "page-" prefix is
            // optional and a non-number fails with code 1. With take 15 and 40 notices: skip 0
            // returns 15 and page-15, then page-30, then 10 items; next is 40, which equals the
            // size, so the token is null.
            int take = c.qi("take", 15);
            String token = c.header("PaginationToken");
            int skip = 0;
            if (token != null) {
                try {
                    skip = Integer.parseInt(token.replaceFirst("^page-", ""));
                } catch (NumberFormatException e) {
                    throw bad(1, "Unknown PaginationToken.");
                }
            }
            List<Notice> all = st.noticesOf(c.me());
            List<M> items = new ArrayList<>();
            for (Notice n : State.page(all, skip, take)) items.add(st.noticeJson(n));
            int next = skip + items.size();
            return m("notifications", items, "paginationToken", next < all.size() ? "page-" + next : null,
                    "unreadCount", st.unread(c.me()));
        });

        srv.route("GET", "user/api/notification/unreadcount", AUTH, c -> m("result", st.unread(c.me())));

        srv.route("POST", "user/api/notification/setasread/*", AUTH, c -> {
            // Ids match ignoring case, and only the caller's own notices count; another member's
            // id gets the same not-found answer as an unknown one.
            for (Notice n : st.notices)
                if (n.id.equalsIgnoreCase(c.rest) && n.memberId.equals(c.me().id)) {
                    n.read = true;
                    return ok();
                }
            throw notFound("Notification " + c.rest + " does not exist.");
        });

        srv.route("GET", "home/api/edm/v1/message/*", OPTIONAL, c -> {
            // Ids are compared as text through String.valueOf, so the path must match it exactly;
            // a leading zero does not match.
            for (State.Edm e : st.seed.edmMessages)
                if (String.valueOf(e.id).equals(c.rest))
                    return m("actionId", e.actionId, "scheduleDate", e.scheduleDate, "edmType", e.edmType, "title", e.title,
                            "actionScreen", e.actionScreen, "photoUrl", st.url(e.photoUrl), "message", e.message);
            throw notFound("Message " + c.rest + " does not exist.");
        });

        srv.route("GET", "home/api/wallet/v1/GiftTrans/*", AUTH, c -> {
            State.Gift g = st.gifts.get(c.rest);
            // Only the sender or recipient may read the gift; anyone else gets the same not-found
            // answer as an unknown id. When no card is found, imageUrl and title are null.
            if (g == null || !(g.toId.equals(c.me().id) || g.fromId.equals(c.me().id))) throw notFound("Gift " + c.rest + " does not exist.");
            State.GreetingCard card = st.greetingCard(g.cardId);
            return m("cardId", g.cardId, "imageUrl", card == null ? null : st.url(card.imageUrl), "title", card == null ? null : card.title,
                    "message", g.message, "senderName", g.senderName, "recipientName", g.recipientName, "serialNumbers", g.serials,
                    "createdDate", st.iso(g.created));
        });

        // ---------------------------------------------------------------- push device (FCM code posts here; JSON or form body)

        srv.route("POST", "user/Api/Account/Device", OPTIONAL, c -> {
            JsonObject d = new JsonObject();
            String ct = c.ex.getRequestHeaders().getFirst("Content-Type");
            // A form body is parsed into string properties; any other Content-Type is read as
            // JSON. A signed-in caller's id is added as MemberId, and the entry keyed by DeviceId
            // replaces an earlier one with that id.
            if (ct != null && ct.contains("form")) {
                StandInServer.parseQuery(c.rawBody).forEach(d::addProperty);
            } else d = c.obj();
            String id = s(d, "DeviceId");
            if (id == null) throw bad(1, "DeviceId is required.");
            if (c.me != null) d.addProperty("MemberId", c.me.id);
            st.devices.put(id, d);
            return ok();
        });
    }

    // ---------------------------------------------------------------- helpers

    private static State.OneTimeToken peekToken(State st, String token, String phone) {
        // The token is trimmed, then must exist, belong to this phone and be unexpired, or the
        // answer is code 7. It is not removed here.
        State.OneTimeToken t = token == null ? null : st.dobTokens.get(token.trim());
        if (t == null || !t.phone.equals(phone) || java.time.Instant.now().isAfter(t.exp))
            throw bad(7, "The request has expired. Please verify your phone number again.");
        return t;
    }

    private static void rememberDevice(State st, JsonObject device, Member m) {
        if (device == null) return;
        String id = s(device, "DeviceId");
        if (id == null) return;
        // A deep copy is stored with MemberId added, so the request body is left as it was; a
        // later entry with the same DeviceId replaces it.
        JsonObject d = device.deepCopy();
        d.addProperty("MemberId", m.id);
        st.devices.put(id, d);
    }

    /** Welcome notification and the sign-up campaign's bonus points. */
    private static void welcome(State st, Member m) {
        // Sends notice type 1. Then each campaign of type 1 with positive bonusPoints adds its
        // points and sends a type 28 notice, so two such campaigns give both bonuses.
        st.notify(m, 1, "Welcome!", "Thanks for joining. Scan your receipts to earn points.", null, false);
        for (State.Campaign c : st.seed.campaigns)
            if (c.campaignType == 1 && c.bonusPoints > 0) {
                st.addPoints(m, c.bonusPoints, c.campaignName, "CAMPAIGN" + c.campaignId, null, null);
                st.notify(m, 28, c.campaignName, c.bonusPoints + " bonus points are in your account.", null, false);
            }
    }

    private static JsonObject address(JsonObject in) {
        // Keeps only the six known fields whose values are not null; any other field in the input
        // is dropped.
        JsonObject a = new JsonObject();
        for (String k : new String[]{"country", "postalCode", "street1", "street2", "city", "state"}) {
            String v = s(in, k);
            if (v != null) a.addProperty(k, v);
        }
        return a;
    }

    /** Interest ids from a list of InterestModel objects (matched by id or name) or of plain names/ids. */
    private static List<String> interests(State st, JsonArray arr) {
        // Accepts objects such as {"id": "3"} or plain values such as "Music"; a plain value is
        // tried as both id and name. Names match ignoring case. Unknown entries are skipped and
        // repeats are kept once. The result follows input order, then seed order.
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr) {
            String id = null, name = null;
            if (e.isJsonObject()) {
                id = s(e.getAsJsonObject(), "id");
                name = s(e.getAsJsonObject(), "name");
            } else if (e.isJsonPrimitive()) id = name = e.getAsString();
            for (State.Interest i : st.seed.interests)
                if ((i.id.equals(id) || i.name.equalsIgnoreCase(name)) && !out.contains(i.id)) out.add(i.id);
        }
        return out;
    }

    private static void updateProfile(State st, Member m, JsonObject body, boolean firstTime) {
        // Each field changes only when present. A failing check throws after the earlier fields of
        // m have already been set.
        if (s(body, "firstName") != null) m.firstName = s(body, "firstName").trim();
        if (s(body, "lastName") != null) m.lastName = s(body, "lastName").trim();
        if (s(body, "email") != null) {
            String email = s(body, "email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad(1, "Please enter a valid email address.");
            m.email = email;
        }
        Long gender = l(body, "gender");
        if (gender != null) m.gender = gender.intValue();
        String dobRaw = s(body, "dob") != null ? s(body, "dob") : s(body, "dateOfBirth");
        if (dobRaw != null) {
            String dob = State.normDate(dobRaw);
            if (dob == null) throw bad(1, "The date of birth is not a valid date.");
            // Whole years are counted by Period. With ageLimit 18, someone one day short of their
            // 18th birthday counts as 17 and is refused with code 12.
            if (Period.between(LocalDate.parse(dob), LocalDate.now()).getYears() < st.seed.settings.ageLimit)
                throw bad(12, "You must be at least " + st.seed.settings.ageLimit + " years old to join.");
            m.dob = dob;
        }
        if (b(body, "emailNewsletterAccepted") != null) m.emailNews = b(body, "emailNewsletterAccepted");
        if (b(body, "smsNewsletterAccepted") != null) m.smsNews = b(body, "smsNewsletterAccepted");
        if (o(body, "address") != null) m.address = address(o(body, "address"));
        if (State.get(body, "interests") != null && State.get(body, "interests").isJsonArray()) m.interests = interests(st, a(body, "interests"));
        if (firstTime) {
            String code = s(body, "referralCode");
            // Runs only when the code is not the member's own and they have no referrer yet. An
            // unknown code fails with code 13 before profileCompleted is set. Each type 2 campaign
            // with positive bonusPoints gives points to both members and notifies the referrer.
            if (code != null && !code.equalsIgnoreCase(m.referralCode) && m.referredBy == null) {
                Member referrer = st.memberByReferralCode(code);
                if (referrer == null) throw bad(13, "The referral code is not valid.");
                m.referredBy = referrer.id;
                for (State.Campaign c : st.seed.campaigns)
                    if (c.campaignType == 2 && c.bonusPoints > 0) {
                        st.addPoints(referrer, c.bonusPoints, c.campaignName, "REFERRAL" + m.id, null, null);
                        st.addPoints(m, c.bonusPoints, c.campaignName, "REFERRAL" + referrer.id, null, null);
                        st.notify(referrer, 28, c.campaignName, m.fullName() + " joined with your code: " + c.bonusPoints + " points for you.", null, false);
                    }
            }
            m.profileCompleted = true;
        }
    }
}
