// Stand-in for the app's backend server (the maker's server, which cannot be had): the in-memory
// state, the seed loaded from seed.json, and the work shared by several calls.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static server.StandInServer.bad;
import static server.StandInServer.notFound;

/** Everything the stand-in server remembers. Callers hold the monitor of this object. */
final class State {

    // ================================================================ seed

    static final class Settings {
        int ageLimit = 13, maxVehicles = 3, otpMinutes = 5, accessTokenMinutes = 30, refreshTokenDays = 30;
        int pointsExpiryMonths = 12, qrTokenSeconds = 60, resetTokenMinutes = 15;
        String currency = "SGD", languageCode = "en", language = "English", timeZone = "Asia/Singapore";
        String enetsKeyId = "stand-in-key", enetsSecret = "stand-in-secret";
        String shareMessage = "Join me and earn rewards! Use my referral code {code} when you sign up.";
    }

    static final class Property { String id, name, imageUrl; double pointsPerDollar = 1; }
    static final class Level { String levelId, propertyId, levelName, img; }
    static final class TradeCat { String tradeCategoryId, tradeCategory, imageUrl; }
    static final class UnitSeed { String unitId, unitNo, levelId, mapCoordinate; }
    static final class Shop {
        String tenantId, tenantName, propertyId, tradeCategoryId, country, phone, website, aboutUs, logoUrl;
        boolean canEarnPoint = true, acceptVouchers = true;
        List<UnitSeed> units = new ArrayList<>();
    }
    static final class Interest { String id, name; }
    static final class Country { String id, name, dialCode; boolean isDefault; }
    static final class Postal { String postalCode, blockNo, roadName, buildingName; }
    static final class GreetingCard { int cardId; String title, imageUrl, message; }
    static final class Reward {
        long rewardId, rewardType = 1;
        String title, photoUrl, bannerUrl, html, propertyId, tenantId;
        int voucherType = 1, rewardSubType = 1, rewardValueUOM = 1, sellingAmountUOM = 1, marketplaceType;
        double rewardValue, sellingAmount, sellingDiscountAmount;
        int stock, validDays = 90, perMemberPerDay, perMemberTotal;
        boolean isTransferable, carpark, unlimited;
    }
    static final class Channel {
        long channelId, rewardId, sequence;
        int channelType;
        String title, photoUrl, thumbnailUrl, bannerUrl, html, shareLink, startDate, endDate, utilizeLocation;
        double sellingAmount;
        int sellingAmountUOM;
        List<String> propertyIds = new ArrayList<>();
    }
    static final class Game { String title, photoUrl, description, websiteUrl; boolean isActive = true; List<String> propertyIds = new ArrayList<>(); }
    static final class Campaign {
        int campaignId, campaignType;
        String campaignName, startTime, endTime, iconUrl, websiteUrl;
        long bonusPoints;
        List<String> propertyIds = new ArrayList<>();
    }
    static final class ReferralPage { String channelId, title, html, photoUrl; }
    static final class GwpTier { String propertyId; long rewardId; int targetValue; }
    static final class PromoCode { String code, message; long rewardId; int quantity; }
    static final class Rate { String propertyId; int graceMinutes; double firstHour, perHalfHour, dailyCap; List<String> lots = new ArrayList<>(); }
    static final class Edm { int id, actionScreen; Integer actionId; String title, message, photoUrl, edmType, scheduleDate; }
    static final class Display { int channelType, sequence; boolean isHide; String displayName; }
    static final class MenuRow { Integer contentType, type, sequence; String name, value; }

    static final class Seed {
        Settings settings = new Settings();
        List<Property> properties = new ArrayList<>();
        List<Level> levels = new ArrayList<>();
        List<TradeCat> tradeCategories = new ArrayList<>();
        List<Shop> shops = new ArrayList<>();
        List<Interest> interests = new ArrayList<>();
        List<Country> countries = new ArrayList<>();
        List<Postal> postalCodes = new ArrayList<>();
        List<GreetingCard> greetingCards = new ArrayList<>();
        List<Reward> rewards = new ArrayList<>();
        List<Channel> channels = new ArrayList<>();
        List<Game> games = new ArrayList<>();
        List<Campaign> campaigns = new ArrayList<>();
        ReferralPage referralCampaign = new ReferralPage();
        List<GwpTier> giftWithPurchase = new ArrayList<>();
        List<PromoCode> promoCodes = new ArrayList<>();
        List<Rate> carparkRates = new ArrayList<>();
        List<Edm> edmMessages = new ArrayList<>();
        List<Display> displayDetails = new ArrayList<>();
        List<MenuRow> menu = new ArrayList<>();
    }

    /** Reads seed.json from the class path ("/server/seed.json"), else from stubs/server/seed.json. */
    static Seed loadSeed(Gson gson) {
        try (InputStream in = State.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return gson.fromJson(r, Seed.class);
                }
            }
            try (Reader r = Files.newBufferedReader(Path.of("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
                return gson.fromJson(r, Seed.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found on the class path (/server/seed.json) nor at stubs/server/seed.json", e);
        }
    }

    // ================================================================ runtime records

    static final class Member {
        String id, phone, salt, hash, firstName, lastName, email, dob, avatarUrl, referralCode, referredBy;
        Integer gender;
        JsonObject address;
        List<String> interests = new ArrayList<>();
        Boolean emailNews, smsNews;
        boolean notifications = true, profileCompleted, phoneVerified;
        Set<String> oauths = new LinkedHashSet<>();
        Instant created;

        String fullName() {
            String n = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
            return n.isEmpty() ? "Member " + id : n;
        }
    }

    static final class Session { String access, refresh, memberId; Instant accessExp, refreshExp; }
    static final class Otp { String code; Instant exp; }
    static final class OneTimeToken { String token, phone, memberId; Instant exp; }
    static final class Notice { String id, memberId, title, content, relatedId; int type; boolean read, approve; Instant created; }
    static final class Voucher {
        long id;
        String serial, ownerId, senderId, usedAt, source;
        long rewardId;
        int status; // 1 active, 2 used, 3 expired, 4 gifted away (history of the sender)
        boolean isGift;
        Instant issued, start, end, used;
        List<String> previousOwners = new ArrayList<>();
    }
    static final class Gift { String id, fromId, toId, senderName, recipientName, message; int cardId; List<String> serials; Instant created; }
    static final class Ledger {
        long id, points;
        String memberId, reason, reference;
        Integer claimId;
        Double amount;
        Instant date, expiry;
    }
    static final class Claim {
        int id;
        String memberId, propertyId, tenantId, receiptNo, transNo, transactionDate, imageUrl, memberRemark, rejectRemark, reason;
        double amount;
        int status; // the app's numbers: 0 awaiting its receipt, 1 approved, 2 pending, 3 rejected, 5 appealed (pending)
        long points;
        Instant created, modified;
    }
    static final class CartLine { String id, memberId; long rewardId; int qty; }
    static final class OrderLine { long rewardId; int qty; }
    static final class Order {
        String id, txnId, memberId, status = "PENDING"; // PENDING, SUCCESS, FAILED
        List<OrderLine> lines = new ArrayList<>();
        double cash;
        long points;
        int method; // 1 card, 2 points only / nothing to pay, 3 eNETS
        Instant created, paid;
        // parking orders
        String plate, propertyId, lot;
        Instant inTime, outTime;
        double parkingAmount, discount;
        List<String> voucherSerials = new ArrayList<>();
    }
    static final class Card { String id, memberId, last4, holder, expiry, method; }
    static final class Vehicle { String id, memberId, name, plate, iu, transferNoticeId; int status; Instant created; } // 1 active, 3 transfer pending, 4 rejected
    static final class ParkingSession { String plate, propertyId, lot; Instant in, paidUntil; }
    static final class Terminal { String terminalId, transId, token, memberId, tenantId, status = "OPEN"; double total, discount; List<String> serials = new ArrayList<>(); Instant created; }
    static final class QrToken { String token, memberId; List<String> serials; Instant exp; }
    static final class StoredFile { String contentType; byte[] bytes; }

    final Seed seed;
    String baseUrl = "http://127.0.0.1/";
    boolean gatewayPays;
    final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> memberIdByPhone = new HashMap<>();
    final Map<String, Session> sessionsByAccess = new HashMap<>();
    final Map<String, Session> sessionsByRefresh = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, OneTimeToken> resetTokens = new HashMap<>(), dobTokens = new HashMap<>();
    final Map<String, String> oauthLinks = new HashMap<>(); // "Facebook:<id>" -> memberId
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Voucher> vouchers = new LinkedHashMap<>();
    final Map<String, Gift> gifts = new LinkedHashMap<>();
    final List<Ledger> ledger = new ArrayList<>();
    final Map<Integer, Claim> claims = new LinkedHashMap<>();
    final List<CartLine> cart = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, String> cardSessions = new HashMap<>(); // add-card page session -> memberId
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    final Map<String, ParkingSession> parked = new LinkedHashMap<>();
    final Map<String, Terminal> terminals = new LinkedHashMap<>();
    final Map<String, QrToken> qrTokens = new HashMap<>();
    final Set<String> promoClaims = new HashSet<>(); // code#memberId
    final Map<String, Integer> promoUsed = new HashMap<>();
    final Set<String> gwpRedeemed = new HashSet<>(); // memberId#rewardId
    final Map<String, StoredFile> files = new HashMap<>();

    State(Seed seed) {
        this.seed = seed;
    }

    // ================================================================ small helpers

    long nextId() {
        return ++seq;
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    ZoneId zone() {
        return ZoneId.of(seed.settings.timeZone);
    }

    /** ISO-8601 date-time with offset, e.g. 2024-05-01T10:15:00+08:00 (what Joda's DateTime(String) reads). */
    String iso(Instant t) {
        return t == null ? null : OffsetDateTime.ofInstant(t, zone()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path;
        return baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Phone numbers as the app sends them: dial code + number, e.g. "+6591234567"; spaces and dashes dropped. */
    static String normPhone(String p) {
        if (p == null) return null;
        String d = p.replaceAll("[^0-9+]", "");
        if (d.isEmpty()) return null;
        return d.startsWith("+") ? d : "+" + d;
    }

    static String normPlate(String p) {
        return p == null ? null : p.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
    }

    static String sha256(String s) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static double money(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Accepts yyyy-MM-dd, dd/MM/yyyy, dd-MM-yyyy or an ISO date-time; returns yyyy-MM-dd or null. */
    static String normDate(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(s.substring(0, 10)).toString();
            if (s.matches("\\d{1,2}[/-]\\d{1,2}[/-]\\d{4}")) {
                String[] p = s.split("[/-]");
                return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0])).toString();
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    static <T> List<T> page(List<T> all, int skip, int take) {
        if (skip < 0) skip = 0;
        if (take <= 0) take = 15;
        if (skip >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(skip, Math.min(all.size(), skip + take)));
    }

    /** A JSON object built in order: m("a", 1, "b", 2). Null values are left out by Gson. */
    static final class M extends LinkedHashMap<String, Object> {
        private static final long serialVersionUID = 1L;
        M p(String k, Object v) {
            put(k, v);
            return this;
        }
    }

    static M m(Object... kv) {
        M out = new M();
        for (int i = 0; i + 1 < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    // ---- case-insensitive readers of request JSON

    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null)
            for (Map.Entry<String, JsonElement> en : o.entrySet())
                if (en.getKey().equalsIgnoreCase(key)) {
                    e = en.getValue();
                    break;
                }
        return e == null || e.isJsonNull() ? null : e;
    }

    static boolean has(JsonObject o, String key) {
        return get(o, key) != null;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null) return null;
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return v.isEmpty() ? null : v;
    }

    static String sReq(JsonObject o, String key) {
        String v = s(o, key);
        if (v == null || v.isBlank()) throw bad(1, key + " is required.");
        return v.trim();
    }

    static Double d(JsonObject o, String key) {
        JsonElement e = get(o, key);
        try {
            return e == null || !e.isJsonPrimitive() || e.getAsString().isBlank() ? null : e.getAsDouble();
        } catch (NumberFormatException ex) {
            throw bad(1, key + " must be a number.");
        }
    }

    static Long l(JsonObject o, String key) {
        Double v = d(o, key);
        return v == null ? null : Math.round(v);
    }

    static Boolean b(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null || !e.isJsonPrimitive()) return null;
        String v = e.getAsString();
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    static JsonObject o(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray a(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ================================================================ seed look-ups

    Property property(String id) {
        for (Property p : seed.properties) if (p.id.equalsIgnoreCase(id)) return p;
        return null;
    }

    Shop shop(String id) {
        if (id == null) return null;
        for (Shop s : seed.shops) if (s.tenantId.equalsIgnoreCase(id)) return s;
        return null;
    }

    Level level(String id) {
        for (Level l : seed.levels) if (l.levelId.equalsIgnoreCase(id)) return l;
        return null;
    }

    TradeCat tradeCat(String id) {
        for (TradeCat t : seed.tradeCategories) if (t.tradeCategoryId.equalsIgnoreCase(id)) return t;
        return null;
    }

    Reward reward(long id) {
        for (Reward r : seed.rewards) if (r.rewardId == id) return r;
        return null;
    }

    Reward rewardOrFail(long id) {
        Reward r = reward(id);
        if (r == null) throw notFound("Reward " + id + " does not exist.");
        return r;
    }

    GreetingCard greetingCard(int id) {
        for (GreetingCard c : seed.greetingCards) if (c.cardId == id) return c;
        return null;
    }

    Rate rate(String propertyId) {
        for (Rate r : seed.carparkRates) if (r.propertyId.equalsIgnoreCase(propertyId)) return r;
        return seed.carparkRates.get(0);
    }

    static boolean inProperties(List<String> itemProps, List<String> wanted) {
        if (wanted.isEmpty() || itemProps == null || itemProps.isEmpty()) return true;
        for (String w : wanted) for (String p : itemProps) if (p.equalsIgnoreCase(w)) return true;
        return false;
    }

    // ================================================================ members, tokens, codes

    Member memberByPhone(String phone) {
        String id = memberIdByPhone.get(normPhone(phone));
        return id == null ? null : members.get(id);
    }

    Member memberByPhoneOrFail(String phone) {
        Member m = memberByPhone(phone);
        if (m == null) throw new IllegalArgumentException("No member with phone " + phone);
        return m;
    }

    Member memberByAccessToken(String token) {
        if (token == null) return null;
        Session s = sessionsByAccess.get(token);
        if (s == null || !s.accessExp.isAfter(Instant.now())) return null;
        return members.get(s.memberId);
    }

    Member newMember(String phone) {
        Member m = new Member();
        m.id = "M" + (100000 + members.size() + 1);
        m.phone = phone;
        m.created = now();
        String code;
        do code = "R" + Long.toString(Math.abs(random.nextLong()) % 2176782336L, 36).toUpperCase(Locale.ROOT);
        while (memberByReferralCode(code) != null);
        m.referralCode = code;
        members.put(m.id, m);
        if (phone != null) memberIdByPhone.put(phone, m.id);
        return m;
    }

    Member memberByReferralCode(String code) {
        if (code == null) return null;
        for (Member m : members.values()) if (code.trim().equalsIgnoreCase(m.referralCode)) return m;
        return null;
    }

    void setPhone(Member m, String phone) {
        if (m.phone != null) memberIdByPhone.remove(m.phone);
        m.phone = phone;
        if (phone != null) memberIdByPhone.put(phone, m.id);
    }

    void setPassword(Member m, String password) {
        m.salt = token();
        m.hash = sha256(m.salt + ":" + password);
    }

    boolean checkPassword(Member m, String password) {
        return m.hash != null && password != null && m.hash.equals(sha256(m.salt + ":" + password));
    }

    Session issueTokens(Member m) {
        Session s = new Session();
        s.memberId = m.id;
        s.access = token();
        s.refresh = token();
        s.accessExp = now().plus(Duration.ofMinutes(seed.settings.accessTokenMinutes));
        s.refreshExp = now().plus(Duration.ofDays(seed.settings.refreshTokenDays));
        sessionsByAccess.put(s.access, s);
        sessionsByRefresh.put(s.refresh, s);
        return s;
    }

    void revoke(Session s) {
        sessionsByAccess.remove(s.access);
        sessionsByRefresh.remove(s.refresh);
    }

    void revokeAll(String memberId) {
        sessionsByAccess.values().removeIf(s -> s.memberId.equals(memberId));
        sessionsByRefresh.values().removeIf(s -> s.memberId.equals(memberId));
    }

    void expireAccessTokens() {
        Instant past = Instant.now().minusSeconds(1);
        for (Session s : sessionsByAccess.values()) s.accessExp = past;
    }

    String newOtp(String phone, int type) {
        Otp o = new Otp();
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.exp = now().plus(Duration.ofMinutes(seed.settings.otpMinutes));
        otps.put(phone + "#" + type, o);
        System.out.println("[stand-in] one-time code for " + phone + " (type " + type + "): " + o.code);
        return o.code;
    }

    /** Checks and uses up the code; a wrong or expired code is a 400 with ErrorCode 4. */
    void useOtp(String phone, int type, String code) {
        Otp o = otps.get(phone + "#" + type);
        if (o == null || code == null || !o.code.equals(code.trim())) throw bad(4, "The verification code is incorrect.");
        if (Instant.now().isAfter(o.exp)) {
            otps.remove(phone + "#" + type);
            throw bad(4, "The verification code has expired. Please request a new one.");
        }
        otps.remove(phone + "#" + type);
    }

    OneTimeToken oneTimeToken(Map<String, OneTimeToken> into, String phone, String memberId) {
        OneTimeToken t = new OneTimeToken();
        t.token = token();
        t.phone = phone;
        t.memberId = memberId;
        t.exp = now().plus(Duration.ofMinutes(seed.settings.resetTokenMinutes));
        into.put(t.token, t);
        return t;
    }

    OneTimeToken useOneTimeToken(Map<String, OneTimeToken> from, String token, String phone) {
        OneTimeToken t = token == null ? null : from.get(token.trim());
        if (t == null || !t.phone.equals(phone) || Instant.now().isAfter(t.exp)) throw bad(7, "The request has expired. Please verify your phone number again.");
        from.remove(t.token);
        return t;
    }

    String linkKey(String provider, String oauthId) {
        return provider + ":" + oauthId;
    }

    /** Provider names as the app shows them: 1 or "facebook" = Facebook, 2 or "google" = Google. */
    static String provider(String typeOrName) {
        if (typeOrName == null) return null;
        String t = typeOrName.trim().toLowerCase(Locale.ROOT);
        if (t.equals("1") || t.startsWith("facebook") || t.equals("fb")) return "Facebook";
        if (t.equals("2") || t.startsWith("google")) return "Google";
        return null;
    }

    // ================================================================ notifications

    Notice notify(Member m, int type, String title, String content, String relatedId, boolean approve) {
        Notice n = new Notice();
        n.id = "N" + nextId();
        n.memberId = m.id;
        n.type = type;
        n.title = title;
        n.content = content;
        n.relatedId = relatedId;
        n.approve = approve;
        n.created = now();
        notices.add(n);
        return n;
    }

    List<Notice> noticesOf(Member m) {
        List<Notice> out = new ArrayList<>();
        for (int i = notices.size() - 1; i >= 0; i--) if (notices.get(i).memberId.equals(m.id)) out.add(notices.get(i));
        return out;
    }

    long unread(Member m) {
        return notices.stream().filter(n -> n.memberId.equals(m.id) && !n.read).count();
    }

    M noticeJson(Notice n) {
        return m("id", n.id, "title", n.title, "content", n.content, "notificationType", n.type, "isRead", n.read,
                // The app reads isApprove as the member's own answer to a transfer request (its approve button sets it
                // before sending it back), so a notice never arrives approved; n.approve only marks it as awaiting one.
                "relatedId", n.relatedId, "createdDate", iso(n.created), "isApprove", false);
    }

    // ================================================================ points

    /** Balance after taking off points whose expiry has passed. */
    long balance(Member m) {
        long expired = 0;
        for (Map.Entry<Instant, Long> e : expiryBuckets(m).entrySet()) if (e.getKey().isBefore(Instant.now())) expired += e.getValue();
        if (expired > 0) addPoints(m, -expired, "Points expired", "EXPIRY", null, null);
        long sum = 0;
        for (Ledger l : ledger) if (l.memberId.equals(m.id)) sum += l.points;
        return sum;
    }

    Ledger addPoints(Member m, long points, String reason, String reference, Integer claimId, Double amount) {
        Ledger l = new Ledger();
        l.id = nextId();
        l.memberId = m.id;
        l.points = points;
        l.reason = reason;
        l.reference = reference;
        l.claimId = claimId;
        l.amount = amount;
        l.date = now();
        if (points > 0) l.expiry = OffsetDateTime.ofInstant(l.date, zone()).plusMonths(seed.settings.pointsExpiryMonths).toInstant();
        ledger.add(l);
        return l;
    }

    /** Points still held per expiry date: spends use up the oldest earnings first. */
    TreeMap<Instant, Long> expiryBuckets(Member m) {
        List<Ledger> earns = new ArrayList<>();
        long spent = 0;
        for (Ledger l : ledger) {
            if (!l.memberId.equals(m.id)) continue;
            if (l.points > 0) earns.add(l);
            else spent -= l.points;
        }
        TreeMap<Instant, Long> out = new TreeMap<>();
        for (int i = 0; i < earns.size(); i++) {
            long left = earns.get(i).points;
            long use = Math.min(left, spent);
            spent -= use;
            left -= use;
            // points expire at the end of the day their expiry date falls on
            Instant endOfDay = LocalDate.ofInstant(earns.get(i).expiry, zone()).plusDays(1).atStartOfDay(zone()).toInstant().minusSeconds(1);
            if (left > 0) out.merge(endOfDay, left, Long::sum);
        }
        return out;
    }

    // ================================================================ rewards and vouchers

    Voucher issueVoucher(Member m, Reward r, String source) {
        Voucher v = new Voucher();
        v.id = nextId();
        v.serial = "SN" + r.rewardId + digits(8);
        v.rewardId = r.rewardId;
        v.ownerId = m.id;
        v.status = 1;
        v.source = source;
        v.issued = now();
        v.start = v.issued;
        v.end = OffsetDateTime.ofInstant(v.issued, zone()).plusDays(r.validDays).toInstant();
        vouchers.put(v.serial, v);
        return v;
    }

    void takeStock(Reward r, int qty) {
        if (r.unlimited) return;
        if (r.stock < qty) throw bad(30, "\"" + r.title + "\" is fully redeemed.");
        r.stock -= qty;
    }

    /** Marks vouchers past their end date expired. */
    void expireVouchers() {
        Instant now = Instant.now();
        for (Voucher v : vouchers.values()) if (v.status == 1 && v.end.isBefore(now)) v.status = 3;
    }

    List<Voucher> activeVouchers(Member m) {
        expireVouchers();
        List<Voucher> out = new ArrayList<>();
        for (Voucher v : vouchers.values()) if (v.status == 1 && v.ownerId.equals(m.id)) out.add(v);
        out.sort(Comparator.comparing((Voucher v) -> v.end).thenComparing(v -> v.id));
        return out;
    }

    Voucher ownedActiveVoucher(Member m, String serial) {
        expireVouchers();
        Voucher v = serial == null ? null : vouchers.get(serial.trim());
        if (v == null || !v.ownerId.equals(m.id)) throw bad(32, "Voucher " + serial + " is not in your wallet.");
        if (v.status != 1) throw bad(33, "Voucher " + serial + " can no longer be used.");
        return v;
    }

    String locationName(Reward r) {
        Shop s = shop(r.tenantId);
        if (s != null) return s.tenantName;
        Property p = r.propertyId == null ? null : property(r.propertyId);
        return p != null ? p.name : "All malls";
    }

    /** RewardModel JSON of a catalogue reward, or of one voucher of it when v is given. */
    M rewardJson(Reward r, Voucher v, Integer quantity) {
        Shop shop = shop(r.tenantId);
        String location = locationName(r);
        List<M> issueAt = new ArrayList<>();
        List<String> available = new ArrayList<>();
        if (shop != null) {
            issueAt.add(m("locationId", shop.tenantId, "locationName", shop.tenantName, "locationType", 2));
            available.add(shop.tenantName);
        } else for (Property p : seed.properties)
            if (r.propertyId == null || p.id.equals(r.propertyId)) {
                issueAt.add(m("locationId", p.id, "locationName", p.name, "locationType", 1));
                available.add(p.name);
            }
        M j = m("rewardId", r.rewardId, "rewardTitle", r.title, "title", r.title, "rewardType", r.rewardType,
                "photoUrl", url(r.photoUrl), "bannerUrl", url(r.bannerUrl), "html", r.html == null ? "" : r.html,
                "voucherType", r.voucherType, "rewardSubType", r.rewardSubType, "rewardValue", r.rewardValue,
                "rewardUOM", r.rewardValueUOM, "rewardValueUOM", r.rewardValueUOM,
                "sellingAmount", r.sellingAmount, "sellingDiscountAmount", r.sellingDiscountAmount,
                "sellingDiscountPercentage", r.sellingAmount > 0 && r.sellingDiscountAmount > 0 ? money(100 * (1 - r.sellingDiscountAmount / r.sellingAmount)) : 0.0,
                "sellingAmountUOM", r.sellingAmountUOM, "rewardQty", r.stock, "rewardQtyBalance", r.unlimited ? 9999 : r.stock,
                "isUnlimitedQty", r.unlimited, "isFullyRedeem", !r.unlimited && r.stock <= 0, "isTransferable", r.isTransferable,
                "redemptionPerShopperPerDay", r.perMemberPerDay, "redemptionPerShopperPerReward", r.perMemberTotal,
                "shopName", shop == null ? null : shop.tenantName, "locationName", location, "utilizeLocation", location,
                "validLocation", m("locationName", location, "locationType", shop != null ? 2 : 1),
                "availableLocations", available, "issueAt", issueAt, "quantity", quantity == null ? 1 : quantity,
                "serialNumber", "", "transId", 0, "rewardStatus", 0, "isGift", false);
        if (v != null) {
            Member owner = members.get(v.ownerId);
            j.p("serialNumber", v.serial).p("transId", v.id).p("transNo", "V" + v.id).p("id", String.valueOf(v.id))
                    .p("rewardStatus", v.status).p("issuedDate", iso(v.issued)).p("createDate", iso(v.issued))
                    .p("startDate", iso(v.start)).p("endDate", iso(v.end)).p("isGift", v.isGift)
                    .p("memberId", owner == null ? null : owner.id).p("memberName", owner == null ? null : owner.fullName())
                    .p("phoneNumber", owner == null ? null : owner.phone);
        }
        return j;
    }

    /** Voucher JSON (wallet detail, car-park vouchers). */
    M voucherJson(Voucher v) {
        Reward r = reward(v.rewardId);
        Member sender = v.senderId == null ? null : members.get(v.senderId);
        String location = locationName(r);
        return m("id", v.id, "serialNumber", v.serial, "createDate", iso(v.issued), "startDate", iso(v.start), "endDate", iso(v.end),
                "shareLink", url("share/voucher/" + v.serial), "userId", v.ownerId, "reward", rewardJson(r, v, 1),
                "rewardStatus", v.status, "isGift", v.isGift, "isTransferable", r.isTransferable,
                "validLocation", m("locationName", location, "locationType", r.tenantId != null ? 2 : 1),
                "sender", sender == null ? null : memberJson(sender, null));
    }

    /** Vouchers grouped per reward (VoucherGroup JSON). */
    List<M> groups(List<Voucher> list) {
        Map<Long, List<Voucher>> by = new LinkedHashMap<>();
        for (Voucher v : list) by.computeIfAbsent(v.rewardId, k -> new ArrayList<>()).add(v);
        List<M> out = new ArrayList<>();
        for (Map.Entry<Long, List<Voucher>> e : by.entrySet()) {
            Reward r = reward(e.getKey());
            List<M> items = new ArrayList<>();
            for (Voucher v : e.getValue()) items.add(rewardJson(r, v, 1));
            out.add(m("rewardId", r.rewardId, "groupTitle", r.title, "photoUrl", url(r.photoUrl), "locationName", locationName(r),
                    "voucherType", r.voucherType, "rewardSubType", r.rewardSubType, "rewardQuantity", items.size(),
                    "rewardValueUOM", r.rewardValueUOM, "rewardValue", r.rewardValue, "rewards", items));
        }
        return out;
    }

    // ================================================================ member JSON

    /** UserModel JSON; tokens only when a session is given (login, register and the like). */
    M memberJson(Member m, Session s) {
        List<M> interests = new ArrayList<>();
        for (String id : m.interests)
            for (Interest i : seed.interests) if (i.id.equals(id)) interests.add(m("id", i.id, "name", i.name));
        return m("accessToken", s == null ? null : s.access, "refreshToken", s == null ? null : s.refresh,
                "memberId", m.id, "phoneNumber", m.phone, "mobileNumber", m.phone,
                "firstName", m.firstName, "lastName", m.lastName, "email", m.email, "gender", m.gender,
                "dob", m.dob, "dateOfBirth", m.dob, "address", m.address == null ? new JsonObject() : m.address, "interests", interests,
                "avatarUrl", m.avatarUrl, "photo", m.avatarUrl, "referralCode", m.referralCode,
                "emailNewsletterAccepted", m.emailNews, "smsNewsletterAccepted", m.smsNews, "notificationStatus", m.notifications,
                "updateProfile", false, "forceUpdateProfile", !m.profileCompleted, "showExpand", false,
                "profileCompleted", m.profileCompleted, "phoneVerified", m.phoneVerified,
                "oAuths", new ArrayList<>(m.oauths), "oAuthSignUpPending", !m.oauths.isEmpty() && !m.phoneVerified,
                "points", balance(m));
    }

    // ================================================================ orders and payment

    Card addCard(Member m, String last4, String holder, String expiry) {
        Card c = new Card();
        c.id = "CARD" + nextId();
        c.memberId = m.id;
        c.last4 = last4 == null || last4.length() < 4 ? String.format("%04d", random.nextInt(10000)) : last4.substring(last4.length() - 4);
        c.holder = holder;
        c.expiry = expiry;
        c.method = switch (c.last4.charAt(0)) {
            case '3' -> "AMEX";
            case '5' -> "MasterCard";
            default -> "VISA";
        };
        cards.put(c.id, c);
        return c;
    }

    Order orderOfMember(Member m, String id) {
        Order o = id == null ? null : orders.get(id.trim());
        if (o == null) for (Order x : orders.values()) if (x.txnId.equals(id)) o = x;
        if (o == null || !o.memberId.equals(m.id)) throw notFound("Order " + id + " does not exist.");
        return o;
    }

    /** Settles a paid order: points taken, stock taken, vouchers issued, cart lines cleared (or the parking paid). */
    void settle(Order o, int method) {
        if (o.status.equals("SUCCESS")) return;
        Member m = members.get(o.memberId);
        if (o.plate != null) {
            for (String serial : o.voucherSerials) {
                Voucher v = ownedActiveVoucher(m, serial);
                v.status = 2;
                v.used = now();
                v.usedAt = "Car park " + property(o.propertyId).name;
            }
            ParkingSession ps = parked.get(o.plate);
            if (ps != null) ps.paidUntil = now();
            o.outTime = now();
            notify(m, 14, "Parking paid", String.format("Parking for %s is paid (%s %.2f).", o.plate, seed.settings.currency, o.cash), o.id, false);
        } else {
            if (o.points > balance(m)) throw bad(31, "You do not have enough points.");
            for (OrderLine l : o.lines) {
                Reward r = reward(l.rewardId);
                if (!r.unlimited && r.stock < l.qty) throw bad(30, "\"" + r.title + "\" is fully redeemed.");
            }
            if (o.points > 0) addPoints(m, -o.points, "Marketplace purchase", o.id, null, null);
            for (OrderLine l : o.lines) {
                Reward r = reward(l.rewardId);
                takeStock(r, l.qty);
                Voucher last = null;
                for (int i = 0; i < l.qty; i++) last = issueVoucher(m, r, "order " + o.id);
                for (CartLine c : cart)
                    if (c.memberId.equals(m.id) && c.rewardId == l.rewardId) c.qty = Math.max(0, c.qty - l.qty);
                notify(m, 21, "New voucher", "\"" + r.title + "\" x" + l.qty + " is now in your wallet.", last.serial, false);
            }
            cart.removeIf(c -> c.qty <= 0);
        }
        o.status = "SUCCESS";
        o.method = method;
        o.paid = now();
    }

    // ================================================================ parking

    void carEnter(String plate, String propertyId, int minutesAgo) {
        ParkingSession s = new ParkingSession();
        s.plate = normPlate(plate);
        s.propertyId = propertyId;
        Rate r = rate(propertyId);
        s.lot = r.lots.isEmpty() ? "B1-" + digits(3) : r.lots.get(random.nextInt(r.lots.size()));
        s.in = now().minus(Duration.ofMinutes(minutesAgo));
        parked.put(s.plate, s);
    }

    void carLeave(String plate) {
        parked.remove(normPlate(plate));
    }

    /** Fee from the later of entry and last payment until now: grace period free, first hour, then per started half hour, capped per day. */
    double parkingFee(ParkingSession s) {
        Rate r = rate(s.propertyId);
        Instant from = s.paidUntil != null && s.paidUntil.isAfter(s.in) ? s.paidUntil : s.in;
        long minutes = (long) Math.ceil(Duration.between(from, Instant.now()).getSeconds() / 60.0);
        if (minutes <= r.graceMinutes) return 0;
        long days = minutes / (24 * 60), restMin = minutes % (24 * 60);
        double rest = 0;
        if (restMin > 0) {
            rest = r.firstHour;
            if (restMin > 60) rest += Math.ceil((restMin - 60) / 30.0) * r.perHalfHour;
            rest = Math.min(rest, r.dailyCap);
        }
        return money(days * r.dailyCap + rest);
    }

    M chargeJson(ParkingSession s) {
        double fee = parkingFee(s);
        Property p = property(s.propertyId);
        return m("carPlateNo", s.plate, "inDateTime", iso(s.in), "outDateTime", iso(now()), "parkedLot", s.lot,
                "property", p.name, "transactionId", "PK" + s.plate + s.in.getEpochSecond(), "valetType", null,
                "currency", seed.settings.currency, "valetCharge", 0.0, "chargeAmount", fee, "totalAmount", fee,
                "parkingAmount", fee, "status", true, "errorCode", 0, "seasonPassInfor", new ArrayList<>());
    }

    M vehicleJson(Vehicle v, boolean withCharge) {
        M j = m("userVehicleId", v.id, "name", v.name, "plateNumber", v.plate, "iuNumber", v.iu, "status", v.status, "isParked", false);
        ParkingSession s = v.status == 1 ? parked.get(v.plate) : null;
        if (s != null) {
            j.p("isParked", true).p("inTime", iso(s.in));
            if (withCharge) j.p("charge", chargeJson(s));
        }
        return j;
    }

    M parkingJson(Order o) {
        Property p = property(o.propertyId);
        return m("orderId", o.id, "transactionId", o.txnId, "plateNumber", o.plate, "inTime", iso(o.inTime),
                "outTime", iso(o.outTime != null ? o.outTime : now()), "paymentTime", iso(o.paid),
                "property", p.name, "propertyName", p.name, "parkedLot", o.lot, "currency", seed.settings.currency,
                "complimentaryAmount", 0.0, "parkingAmount", o.parkingAmount, "totalAmount", o.parkingAmount, "valetAmount", 0.0,
                "paid", o.status.equals("SUCCESS") ? o.cash : 0.0, "discountVoucher", o.discount, "chargeAmount", o.cash);
    }

    // ================================================================ receipts and terminals

    Claim claimOrFail(int id) {
        Claim c = claims.get(id);
        if (c == null) throw new IllegalArgumentException("No receipt claim " + id);
        return c;
    }

    Claim latestPendingClaim(Member m) {
        Claim last = null;
        for (Claim c : claims.values()) if (c.memberId.equals(m.id) && (c.status == 2 || c.status == 5)) last = c;
        if (last == null) throw new IllegalArgumentException("No pending receipt claim for " + m.phone);
        return last;
    }

    long approveClaim(Claim c) {
        if (c.status == 1) return c.points;
        Member m = members.get(c.memberId);
        Shop shop = shop(c.tenantId);
        Property p = property(c.propertyId != null ? c.propertyId : shop != null ? shop.propertyId : seed.properties.get(0).id);
        long points = shop != null && !shop.canEarnPoint ? 0 : (long) Math.floor(c.amount * (p == null ? 1 : p.pointsPerDollar));
        c.status = 1;
        c.points = points;
        c.modified = now();
        if (points > 0) addPoints(m, points, "Receipt " + (c.receiptNo == null ? c.id : c.receiptNo), "CLAIM" + c.id, c.id, c.amount);
        notify(m, 28, "Receipt approved", "Your receipt" + (shop == null ? "" : " from " + shop.tenantName) + " is approved: " + points + " points earned.", String.valueOf(c.id), false);
        return points;
    }

    void rejectClaim(Claim c, String remark) {
        c.status = 3;
        c.rejectRemark = remark == null ? "The receipt could not be verified." : remark;
        c.modified = now();
        notify(members.get(c.memberId), 23, "Receipt rejected", c.rejectRemark, String.valueOf(c.id), false);
    }

    /** Approved spend of the member at a mall (all malls when propertyId is null): the gift-with-purchase progress. */
    double spend(Member m, String propertyId) {
        double sum = 0;
        if (m == null) return 0;
        for (Claim c : claims.values()) {
            if (!c.memberId.equals(m.id) || c.status != 1) continue;
            Shop shop = shop(c.tenantId);
            String pid = c.propertyId != null ? c.propertyId : shop != null ? shop.propertyId : null;
            if (propertyId == null || propertyId.equalsIgnoreCase(pid)) sum += c.amount;
        }
        return money(sum);
    }

    M claimJson(Claim c) {
        Shop shop = shop(c.tenantId);
        Property p = property(c.propertyId != null ? c.propertyId : shop != null ? shop.propertyId : seed.properties.get(0).id);
        return m("id", c.id, "amount", c.amount, "totalAmount", c.amount, "receiptAmount", c.amount, "completed", c.status == 1,
                "status", c.status, "remaining", 0, "isEvergreen", false, "createdBy", c.memberId, "createdByUserId", c.memberId,
                "createdDate", iso(c.created), "createDate", iso(c.created), "modifiedDate", iso(c.modified),
                "rewardName", c.points > 0 ? c.points + " points" : null, "propertyId", p == null ? null : p.id,
                "propertyName", p == null ? null : p.name, "rejectRemark", c.rejectRemark, "location", shop == null ? null : shop.tenantName,
                "receiptImageUrl", c.imageUrl, "receiptNo", c.receiptNo, "remark", c.rejectRemark != null ? c.rejectRemark : c.reason, "tenantId", c.tenantId,
                "tenantName", shop == null ? null : shop.tenantName, "userId", c.memberId, "transNo", c.transNo,
                "memberRemark", c.memberRemark, "reason", c.reason, "campaignName", null);
    }

    Terminal openTerminal(Member m, String tenantId, double total) {
        Shop shop = shop(tenantId);
        if (shop == null) throw new IllegalArgumentException("No shop " + tenantId);
        for (Terminal t : terminals.values()) if (t.memberId.equals(m.id) && t.status.equals("OPEN")) t.status = "CANCELLED";
        Terminal t = new Terminal();
        t.terminalId = "TERM-" + shop.tenantId;
        t.transId = "TR" + nextId();
        t.token = token();
        t.memberId = m.id;
        t.tenantId = shop.tenantId;
        t.total = money(total);
        t.created = now();
        terminals.put(t.transId, t);
        return t;
    }

    M terminalJson(Terminal t) {
        Member m = members.get(t.memberId);
        M user = memberJson(m, null);
        long today = 0;
        Instant startOfDay = LocalDate.now(zone()).atStartOfDay(zone()).toInstant();
        for (Ledger l : ledger) if (l.memberId.equals(m.id) && l.points > 0 && !l.date.isBefore(startOfDay)) today += l.points;
        user.p("terminalId", t.terminalId).p("todayEarnedPoint", (double) today);
        return m("terminalId", t.terminalId, "transId", t.transId, "token", t.token, "user", user, "totalAmount", t.total,
                "tenantId", t.tenantId, "tenantName", shop(t.tenantId).tenantName);
    }

    /** Uploaded file kept in memory and served under /files/...; returns its URL. */
    String storeFile(String name, String contentType, byte[] bytes) {
        StoredFile f = new StoredFile();
        f.contentType = contentType;
        f.bytes = bytes;
        files.put(name, f);
        return url("files/" + name);
    }

    static byte[] decodeBase64(String s) {
        if (s == null) return null;
        int comma = s.indexOf(',');
        if (s.startsWith("data:") && comma > 0) s = s.substring(comma + 1);
        try {
            return Base64.getMimeDecoder().decode(s.trim());
        } catch (IllegalArgumentException e) {
            throw bad(1, "The image is not valid base64.");
        }
    }

    static <T> List<T> list(Collection<T> c) {
        return new ArrayList<>(c);
    }
}
