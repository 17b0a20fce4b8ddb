// Stand-in for the app's backend server (the maker's server, which cannot be had): mall content,
// campaigns, marketplace, cart and payment, wallet and points, receipts and parking.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import server.StandInServer.Raw;
import server.State.CartLine;
import server.State.Claim;
import server.State.M;
import server.State.Member;
import server.State.Order;
import server.State.OrderLine;
import server.State.Reward;
import server.State.Shop;
import server.State.Terminal;
import server.State.Vehicle;
import server.State.Voucher;

import static server.AccountRoutes.ok;
import static server.StandInServer.ANON;
import static server.StandInServer.AUTH;
import static server.StandInServer.OPTIONAL;
import static server.StandInServer.bad;
import static server.StandInServer.notFound;
import static server.State.a;
import static server.State.d;
import static server.State.inProperties;
import static server.State.l;
import static server.State.m;
import static server.State.money;
import static server.State.page;
import static server.State.s;
import static server.State.sReq;

final class ShopRoutes {

    private ShopRoutes() {}

    /** A picture the seed names (files/img/...): one solid colour taken from its path, at a picture's proportions. */
    private static byte[] picture(String path) throws IOException {
        float hue = ((path.hashCode() * 0x9E3779B9) >>> 8) / (float) (1 << 24);
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), Color.HSBtoRGB(hue, 0.45f, 0.85f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static void register(StandInServer srv) {
        State st = srv.st;

        // ---------------------------------------------------------------- A4 home content, malls, shops

        srv.route("GET", "home/api/apphome/v1/get", OPTIONAL, c -> {
            List<String> props = c.propertyIds();
            List<M> market = new ArrayList<>();
            for (Reward r : st.seed.rewards)
                if (r.marketplaceType == 1 && (r.unlimited || r.stock > 0) && market.size() < 10) market.add(marketItem(st, r));
            return m("bannerList", channels(st, 1, props), "eventList", channels(st, 2, props),
                    "promotionList", channels(st, 3, props), "popUpAds", channels(st, 4, props),
                    "marketplace", market, "games", games(st, props));
        });

        srv.route("GET", "home/api/apphome/v1/GetDisplayDetail", ANON, c -> st.seed.displayDetails);

        srv.route("GET", "home/api/apphome/v1/Promotions", ANON, c -> page(channels(st, 3, c.propertyIds()), c.qi("skip", 0), c.qi("take", 15)));

        srv.route("GET", "home/api/apphome/v1/Events", ANON, c -> page(channels(st, 2, c.propertyIds()), c.qi("skip", 0), c.qi("take", 15)));

        srv.route("GET", "home/api/apphome/v1/Detail", ANON, c -> {
            String id = c.qReq("channelId");
            for (State.Channel ch : st.seed.channels) if (String.valueOf(ch.channelId).equals(id)) return channelJson(st, ch);
            throw notFound("Channel " + id + " does not exist.");
        });

        srv.route("GET", "home/api/apphome/v1/Games", ANON, c -> page(games(st, c.propertyIds()), c.qi("skip", 0), c.qi("take", 15)));

        srv.route("GET", "home/api/setting/v1/currency", ANON, c -> m("Currency", st.seed.settings.currency));

        srv.route("GET", "tenant/api/Terminal/GetPropertySelectionList", ANON, c -> {
            List<M> out = new ArrayList<>();
            for (State.Property p : st.seed.properties) out.add(m("id", p.id, "name", p.name, "imageUrl", st.url(p.imageUrl)));
            return out;
        });

        srv.route("GET", "tenant/api/Tenant/ShopList", ANON, c -> {
            List<String> props = c.propertyIds();
            String key = c.q("searchKey"), levelId = c.q("levelId"), catId = c.q("tradeCategoryId"), catName = c.q("tradeCategoryName");
            List<M> out = new ArrayList<>();
            List<Shop> shops = new ArrayList<>(st.seed.shops);
            shops.sort(Comparator.comparing(sh -> sh.tenantName.toLowerCase()));
            for (Shop sh : shops) {
                if (!inProperties(List.of(sh.propertyId), props)) continue;
                if (key != null && !key.isBlank() && !sh.tenantName.toLowerCase().contains(key.trim().toLowerCase())) continue;
                if (levelId != null && !levelId.isBlank() && sh.units.stream().noneMatch(u -> u.levelId.equalsIgnoreCase(levelId.trim()))) continue;
                if (catId != null && !catId.isBlank() && !sh.tradeCategoryId.equalsIgnoreCase(catId.trim())) continue;
                State.TradeCat cat = st.tradeCat(sh.tradeCategoryId);
                if (catName != null && !catName.isBlank() && (cat == null || !cat.tradeCategory.equalsIgnoreCase(catName.trim()))) continue;
                out.add(tenantJson(st, sh));
            }
            return out;
        });

        srv.route("GET", "tenant/api/Tenant/ShopDetails", ANON, c -> {
            Shop sh = st.shop(c.qReq("tenantId"));
            if (sh == null) throw notFound("Shop " + c.q("tenantId") + " does not exist.");
            return tenantJson(st, sh);
        });

        srv.route("GET", "tenant/api/Tenant/LevelList", ANON, c -> {
            List<String> props = c.propertyIds();
            List<M> out = new ArrayList<>();
            for (State.Level lv : st.seed.levels)
                if (inProperties(List.of(lv.propertyId), props))
                    out.add(m("levelId", lv.levelId, "levelName", lv.levelName, "img", st.url(lv.img), "propertyId", lv.propertyId));
            return out;
        });

        srv.route("GET", "tenant/api/Tenant/TradeCategoryList", ANON, c -> {
            List<String> props = c.propertyIds();
            String levelName = c.q("levelName");
            Map<String, M> out = new TreeMap<>();
            for (Shop sh : st.seed.shops) {
                if (!inProperties(List.of(sh.propertyId), props)) continue;
                if (levelName != null && !levelName.isBlank()
                        && sh.units.stream().noneMatch(u -> { State.Level lv = st.level(u.levelId); return lv != null && lv.levelName.equalsIgnoreCase(levelName.trim()); }))
                    continue;
                State.TradeCat t = st.tradeCat(sh.tradeCategoryId);
                if (t != null) out.put(t.tradeCategory, m("tradeCategoryId", t.tradeCategoryId, "tradeCategory", t.tradeCategory, "imageUrl", st.url(t.imageUrl)));
            }
            return new ArrayList<>(out.values());
        });

        // ---------------------------------------------------------------- A5 campaigns, rewards, promo codes

        srv.route("GET", "home/api/campaign/v1/SignUp", ANON, c -> campaigns(st, 1, List.of()));

        srv.route("GET", "home/api/campaign/v1/referralcampaign", OPTIONAL, c -> {
            State.ReferralPage p = st.seed.referralCampaign;
            String code = c.me == null ? "" : c.me.referralCode;
            return m("channelId", p.channelId, "title", p.title, "html", p.html == null ? null : p.html.replace("{code}", code), "photoUrl", st.url(p.photoUrl));
        });

        srv.route("GET", "home/api/Reward/v1/ClaimPromoCode", AUTH, c -> {
            String code = c.qReq("code").trim();
            State.PromoCode pc = null;
            for (State.PromoCode p : st.seed.promoCodes) if (p.code.equalsIgnoreCase(code)) pc = p;
            if (pc == null) throw bad(20, "The promo code is not valid.");
            String key = pc.code + "#" + c.me().id;
            if (st.promoClaims.contains(key)) throw bad(21, "You have already claimed this promo code.");
            int used = st.promoUsed.getOrDefault(pc.code, 0);
            if (used >= pc.quantity) throw bad(22, "This promo code is fully redeemed.");
            Reward r = st.rewardOrFail(pc.rewardId);
            st.takeStock(r, 1);
            Voucher v = st.issueVoucher(c.me(), r, "promo " + pc.code);
            st.promoClaims.add(key);
            st.promoUsed.put(pc.code, used + 1);
            st.notify(c.me(), 21, "New voucher", "\"" + r.title + "\" is now in your wallet.", v.serial, false);
            return m("result", pc.message != null ? pc.message : "\"" + r.title + "\" has been added to your wallet.");
        });

        srv.route("GET", "home/api/Reward/v1/SpinAndWinCampaign", ANON, c ->
                m("data", page(campaigns(st, 3, c.propertyIds()), c.qi("skip", 0), c.qi("take", 15))));

        srv.route("GET", "home/api/Reward/v1/GiftRedemptionCampaign", OPTIONAL, c -> {
            List<String> props = c.propertyIds();
            return redemption(st, c.me, props.isEmpty() ? props : List.of(props.get(0)));
        });

        srv.route("GET", "home/api/Reward/v1/GiftRedemptionRewards", OPTIONAL, c -> redemption(st, c.me, c.propertyIds()));

        srv.route("GET", "home/api/Reward/v1/Redeem", AUTH, c -> {
            long rewardId = parseLong(c.qReq("rewardId"));
            State.GwpTier tier = null;
            for (State.GwpTier t : st.seed.giftWithPurchase) if (t.rewardId == rewardId) tier = t;
            if (tier == null) throw notFound("Reward " + rewardId + " is not a gift-with-purchase reward.");
            Member m = c.me();
            if (st.gwpRedeemed.contains(m.id + "#" + rewardId)) throw bad(23, "You have already redeemed this gift.");
            if (st.spend(m, tier.propertyId) < tier.targetValue) throw bad(24, "Spend " + st.seed.settings.currency + " " + tier.targetValue + " to redeem this gift.");
            Reward r = st.rewardOrFail(rewardId);
            st.takeStock(r, 1);
            Voucher v = st.issueVoucher(m, r, "gift with purchase");
            st.gwpRedeemed.add(m.id + "#" + rewardId);
            st.notify(m, 21, "Gift redeemed", "\"" + r.title + "\" is now in your wallet.", v.serial, false);
            return ok();
        });

        srv.route("GET", "home/api/Reward/v1/Get", ANON, c -> st.rewardJson(st.rewardOrFail(parseLong(c.qReq("rewardId"))), null, 1));

        // ---------------------------------------------------------------- A6 marketplace, cart, payment

        srv.route("GET", "home/api/marketplace/v1/List", ANON, c -> {
            int type = c.qi("marketplaceType", 0);
            List<M> out = new ArrayList<>();
            for (Reward r : st.seed.rewards)
                if (r.marketplaceType > 0 && (type <= 0 || r.marketplaceType == type)) out.add(marketItem(st, r));
            return page(out, c.qi("skip", 0), c.qi("take", 15));
        });

        srv.route("GET", "home/api/marketplace/v1/Get", ANON, c -> {
            Reward r = st.rewardOrFail(parseLong(c.qReq("rewardId")));
            if (r.marketplaceType <= 0) throw notFound("Reward " + r.rewardId + " is not sold in the marketplace.");
            return marketItem(st, r);
        });

        srv.route("GET", "cart/api/cart/getlist", AUTH, c -> {
            List<M> out = new ArrayList<>();
            for (CartLine line : st.cart) if (line.memberId.equals(c.me().id)) out.add(cartJson(st, line, line.qty));
            return out;
        });

        srv.route("POST", "cart/api/cart/add", AUTH, c -> {
            Member m = c.me();
            List<M> out = new ArrayList<>();
            for (JsonElement e : c.arr()) {
                if (!e.isJsonObject()) throw bad(1, "Each cart item must be an object.");
                JsonObject item = e.getAsJsonObject();
                CartLine line = null;
                String lineId = s(item, "id");
                for (CartLine cl : st.cart) if (cl.memberId.equals(m.id) && lineId != null && cl.id.equals(lineId)) line = cl;
                Long rewardId = l(item, "rewardId");
                if (line == null && rewardId != null)
                    for (CartLine cl : st.cart) if (cl.memberId.equals(m.id) && cl.rewardId == rewardId) line = cl;
                if (rewardId == null && line == null) throw bad(1, "rewardId is required.");
                Reward r = st.rewardOrFail(line != null ? line.rewardId : rewardId);
                if (r.marketplaceType <= 0) throw bad(34, "\"" + r.title + "\" is not sold in the marketplace.");
                Long qtyIn = l(item, "quantity");
                int qty = qtyIn == null ? 1 : (int) Math.max(0, qtyIn);
                Boolean fromCart = State.b(item, "IsAddedFromCart");
                boolean add = fromCart != null && !fromCart; // from a reward page: add to the line; from the cart: set the line
                int newQty = add ? (line == null ? 0 : line.qty) + qty : qty;
                if (!r.unlimited && newQty > r.stock) throw bad(30, "Only " + r.stock + " of \"" + r.title + "\" left.");
                if (line == null && newQty > 0) {
                    line = new CartLine();
                    line.id = "C" + st.nextId();
                    line.memberId = m.id;
                    line.rewardId = r.rewardId;
                    st.cart.add(line);
                }
                if (line == null) continue;
                line.qty = newQty;
                if (newQty == 0) st.cart.remove(line);
                else out.add(cartJson(st, line, add ? qty : newQty));
            }
            return out;
        });

        srv.route("POST", "cart/api/cart/v2/create/order", AUTH, c -> {
            Member m = c.me();
            JsonObject body = c.obj();
            Order o = new Order();
            Map<Long, Integer> qty = new LinkedHashMap<>();
            for (JsonElement e : a(body, "rewards")) {
                if (!e.isJsonObject()) continue;
                JsonObject item = e.getAsJsonObject();
                Long rewardId = l(item, "rewardId");
                if (rewardId == null || rewardId == 0) {
                    String lineId = s(item, "id");
                    for (CartLine cl : st.cart) if (cl.memberId.equals(m.id) && cl.id.equals(lineId)) rewardId = cl.rewardId;
                }
                Long q = l(item, "quantity");
                if (rewardId == null || q == null || q <= 0) continue;
                qty.merge(rewardId, q.intValue(), Integer::sum);
            }
            if (qty.isEmpty()) throw bad(35, "There is nothing to order.");
            for (Map.Entry<Long, Integer> e : qty.entrySet()) {
                Reward r = st.rewardOrFail(e.getKey());
                if (r.marketplaceType <= 0) throw bad(34, "\"" + r.title + "\" is not sold in the marketplace.");
                if (!r.unlimited && r.stock < e.getValue()) throw bad(30, "Only " + r.stock + " of \"" + r.title + "\" left.");
                double unit = r.sellingDiscountAmount > 0 ? r.sellingDiscountAmount : r.sellingAmount;
                if (r.sellingAmountUOM == 2) o.points += Math.round(unit * e.getValue());
                else o.cash += unit * e.getValue();
                OrderLine ol = new OrderLine();
                ol.rewardId = r.rewardId;
                ol.qty = e.getValue();
                o.lines.add(ol);
            }
            o.cash = money(o.cash);
            if (o.points > st.balance(m)) throw bad(31, "You do not have enough points (" + st.balance(m) + " of " + o.points + ").");
            o.id = "O" + st.nextId();
            o.txnId = "TXN" + st.digits(10);
            o.memberId = m.id;
            o.created = State.now();
            st.orders.put(o.id, o);
            if (o.cash == 0) st.settle(o, 2); // nothing to pay by card: settled at once
            List<M> lines = new ArrayList<>();
            for (OrderLine ol : o.lines) lines.add(st.rewardJson(st.reward(ol.rewardId), null, ol.qty));
            M out = m("id", o.id, "transactionId", o.txnId,
                    "totalAmount", o.cash > 0 ? String.format("%.2f", o.cash) : String.valueOf(o.points),
                    "paymentAmount", o.cash, "pointUsed", o.points, "rewards", lines, "status", o.status);
            if (o.cash > 0) out.put("eNetsPayLoad", enetsPayload(st, o));
            return out;
        });

        srv.route("POST", "cart/api/payment/charge/*", AUTH, c -> {
            Order o = st.orderOfMember(c.me(), c.rest);
            if (o.status.equals("SUCCESS")) return ok();
            if (o.cash <= 0) {
                st.settle(o, 2);
                return ok();
            }
            String cardId = c.q("cardId");
            if (cardId == null || cardId.isBlank()) throw bad(40, "Please select a card.");
            State.Card card = st.cards.get(cardId.trim());
            if (card == null || !card.memberId.equals(c.me().id)) throw bad(41, "The card was not found.");
            if (!st.gatewayPays) {
                o.status = "FAILED";
                throw bad(42, "The payment was declined by the card issuer.");
            }
            st.settle(o, 1);
            return ok();
        });

        srv.route("GET", "cart/api/payment/getorderstatus", AUTH, c -> {
            Order o = st.orderOfMember(c.me(), c.qReq("orderId"));
            int quantity = 0;
            for (OrderLine ol : o.lines) quantity += ol.qty;
            return m("amount", o.cash > 0 || o.plate != null ? o.cash : (double) o.points, "paymentMethod", o.method,
                    "quantity", o.plate != null ? 1 : quantity, "status", o.status,
                    "transactionDate", st.iso(o.paid != null ? o.paid : o.created), "transactionNumber", o.txnId);
        });

        srv.route("GET", "cart/api/payment/card/list", AUTH, c -> {
            List<M> out = new ArrayList<>();
            for (State.Card card : st.cards.values())
                if (card.memberId.equals(c.me().id))
                    out.add(m("cardId", card.id, "cardNumber", "**** **** **** " + card.last4, "cardHolderName", card.holder,
                            "cardExpiry", card.expiry, "cardMethod", card.method));
            return out;
        });

        srv.route("GET", "cart/api/payment/card/preapproval/link", AUTH, c -> {
            String session = st.token();
            st.cardSessions.put(session, c.me().id);
            return m("preApprovalLink", st.url("gateway/card?session=" + session), "successLink", st.url("gateway/card/success"),
                    "cancelLink", st.url("gateway/card/cancel"));
        });

        srv.route("POST", "cart/api/payment/v2/enets/mobileS2sRxnEnd", AUTH, c -> {
            String txnRes = sReq(c.obj(), "txnRes");
            String keyId = c.header("keyId"), hmac = c.header("hmac");
            if (!st.seed.settings.enetsKeyId.equals(keyId) || hmac == null || !hmac.equals(State.sha256(txnRes + st.seed.settings.enetsSecret)))
                throw bad(43, "The payment result could not be verified.");
            String ref = findString(parseLenient(txnRes), "merchantTxnRef");
            if (ref == null) throw bad(43, "The payment result names no order.");
            Order o = st.orderOfMember(c.me(), ref);
            if (o.status.equals("SUCCESS")) return ok();
            if (!st.gatewayPays) {
                o.status = "FAILED";
                throw bad(42, "The payment was not completed.");
            }
            st.settle(o, 3);
            return ok();
        });

        // the add-card page of the stand-in gateway (opened by the app in a web view)
        srv.route("GET", "gateway/card", ANON, c -> Raw.html(
                "<html><body><h3>Add a card</h3><form method='post' action='" + st.url("gateway/card") + "'>"
                        + "<input type='hidden' name='session' value='" + esc(c.q("session")) + "'/>"
                        + "Card number <input name='number'/><br/>Name on card <input name='holder'/><br/>Expiry (MM/YY) <input name='expiry'/><br/>"
                        + "<button name='action' value='save'>Save card</button> <button name='action' value='cancel'>Cancel</button></form></body></html>"));

        srv.route("POST", "gateway/card", ANON, c -> {
            Map<String, String> form = StandInServer.parseQuery(c.rawBody);
            String memberId = st.cardSessions.remove(form.getOrDefault("session", ""));
            if (memberId == null || "cancel".equals(form.get("action"))) return Raw.redirect(st.url("gateway/card/cancel"));
            String number = form.getOrDefault("number", "").replaceAll("\\D", "");
            if (number.length() < 12) return Raw.html("<html><body>Please enter a valid card number.</body></html>");
            Member m = st.members.get(memberId);
            st.addCard(m, number, form.getOrDefault("holder", m.fullName()), form.getOrDefault("expiry", "12/30"));
            return Raw.redirect(st.url("gateway/card/success"));
        });

        srv.route("GET", "gateway/card/success", ANON, c -> Raw.html("<html><body>Your card has been added.</body></html>"));
        srv.route("GET", "gateway/card/cancel", ANON, c -> Raw.html("<html><body>No card was added.</body></html>"));

        srv.route("GET", "files/*", ANON, c -> {
            State.StoredFile f = st.files.get(c.rest);
            if (f != null) return new Raw(200, f.contentType, f.bytes, null);
            if (c.rest.startsWith("img/")) return new Raw(200, "image/png", picture(c.rest), null);
            throw notFound("No such file.");
        });

        srv.route("GET", "share/*", ANON, c -> Raw.html("<html><body>Shared: " + esc(c.rest) + "</body></html>"));

        // ---------------------------------------------------------------- A7 wallet, vouchers, points, terminal

        srv.route("GET", "home/api/wallet/v2/List", AUTH, c -> page(st.groups(st.activeVouchers(c.me())), c.qi("skip", 0), c.qi("take", 15)));

        srv.route("GET", "home/api/wallet/v1/Get", AUTH, c -> {
            st.expireVouchers();
            Voucher v = st.vouchers.get(c.qReq("serialNumber").trim());
            if (v == null || !(v.ownerId.equals(c.me().id) || v.previousOwners.contains(c.me().id))) throw notFound("Voucher " + c.q("serialNumber") + " is not in your wallet.");
            M j = st.voucherJson(v);
            if (!v.ownerId.equals(c.me().id)) j.p("rewardStatus", 4);
            return j;
        });

        srv.route("POST", "home/api/wallet/v2/QRCode", AUTH, c -> {
            List<String> serials = new ArrayList<>();
            for (JsonElement e : a(c.obj(), "SerialNumbers")) serials.add(st.ownedActiveVoucher(c.me(), e.getAsString()).serial);
            if (serials.isEmpty()) throw bad(1, "SerialNumbers is required.");
            State.QrToken q = new State.QrToken();
            q.token = st.token();
            q.memberId = c.me().id;
            q.serials = serials;
            q.exp = State.now().plusSeconds(st.seed.settings.qrTokenSeconds);
            st.qrTokens.put(q.token, q);
            return m("token", q.token, "qrToken", "VQR:" + q.token, "barcodeToken", st.digits(16), "memberId", c.me().id);
        });

        srv.route("POST", "home/api/wallet/v3/Gift", AUTH, c -> {
            JsonObject body = c.obj();
            Member me = c.me();
            Member to = memberLenient(st, sReq(body, "PhoneNumber"));
            if (to == null) throw bad(36, "The recipient is not a member yet.");
            if (to == me) throw bad(37, "You cannot gift a voucher to yourself.");
            List<Voucher> list = new ArrayList<>();
            for (JsonElement e : a(body, "SerialNumbers")) {
                Voucher v = st.ownedActiveVoucher(me, e.getAsString());
                if (!st.reward(v.rewardId).isTransferable) throw bad(38, "\"" + st.reward(v.rewardId).title + "\" cannot be gifted.");
                list.add(v);
            }
            if (list.isEmpty()) throw bad(1, "SerialNumbers is required.");
            Long cardId = l(body, "CardId");
            if (cardId != null && cardId != 0 && st.greetingCard(cardId.intValue()) == null) throw bad(39, "The greeting card does not exist.");
            State.Gift g = new State.Gift();
            g.id = String.valueOf(st.nextId());
            g.fromId = me.id;
            g.toId = to.id;
            g.cardId = cardId == null ? 0 : cardId.intValue();
            g.message = s(body, "Message");
            g.senderName = s(body, "SenderName") != null ? s(body, "SenderName") : me.fullName();
            g.recipientName = s(body, "RecipientName") != null ? s(body, "RecipientName") : to.fullName();
            g.serials = new ArrayList<>();
            g.created = State.now();
            for (Voucher v : list) {
                v.previousOwners.add(me.id);
                v.ownerId = to.id;
                v.senderId = me.id;
                v.isGift = true;
                g.serials.add(v.serial);
            }
            st.gifts.put(g.id, g);
            st.notify(to, 29, "You received a gift", g.senderName + " sent you " + list.size() + " voucher(s).", g.id, false);
            return ok();
        });

        srv.route("GET", "home/api/wallet/Gift/GreetingCards", ANON, c -> {
            List<M> out = new ArrayList<>();
            for (State.GreetingCard g : st.seed.greetingCards)
                out.add(m("cardId", g.cardId, "title", g.title, "imageUrl", st.url(g.imageUrl), "message", g.message));
            return out;
        });

        srv.route("GET", "home/api/wallet/v1/RewardHistory", AUTH, c -> {
            st.expireVouchers();
            String me = c.me().id;
            List<Voucher> list = new ArrayList<>();
            for (Voucher v : st.vouchers.values())
                if ((v.ownerId.equals(me) && (v.status == 2 || v.status == 3)) || v.previousOwners.contains(me)) list.add(v);
            list.sort(Comparator.comparing((Voucher v) -> v.used != null ? v.used : v.end).reversed());
            List<M> out = new ArrayList<>();
            for (Voucher v : list) {
                M j = st.rewardJson(st.reward(v.rewardId), v, 1);
                if (!v.ownerId.equals(me)) j.p("rewardStatus", 4).p("isGift", true);
                if (v.used != null) j.p("utilizeLocation", v.usedAt).p("createDate", st.iso(v.used));
                out.add(j);
            }
            return page(out, c.qi("skip", 0), c.qi("take", 15));
        });

        srv.route("GET", "home/api/wallet/v1/Carpark", AUTH, c -> {
            List<M> out = new ArrayList<>();
            for (Voucher v : st.activeVouchers(c.me())) if (st.reward(v.rewardId).carpark) out.add(st.voucherJson(v));
            return page(out, c.qi("skip", 0), c.qi("take", 15));
        });

        srv.route("POST", "point/api/point/MyPoints", AUTH, c -> {
            long balance = st.balance(c.me());
            Map.Entry<Instant, Long> first = st.expiryBuckets(c.me()).firstEntry();
            return m("amount", balance, "expiringPoints", first == null ? 0L : first.getValue(),
                    "expiryDate", first == null ? null : st.iso(first.getKey()), "asOfDate", st.iso(State.now()), "userId", c.me().id);
        });

        srv.route("POST", "point/api/point/MyExpiringPoints", AUTH, c -> {
            List<M> out = new ArrayList<>();
            st.balance(c.me());
            for (Map.Entry<Instant, Long> e : st.expiryBuckets(c.me()).entrySet())
                out.add(m("amount", e.getValue(), "expiringPoints", e.getValue(), "expiryDate", st.iso(e.getKey()),
                        "asOfDate", st.iso(State.now()), "userId", c.me().id));
            return m("expiringPoints", out);
        });

        srv.route("GET", "point/api/point/PointTransactions", AUTH, c -> {
            st.balance(c.me());
            // newest first: the points ledger, and the receipts not yet turned into points
            TreeMap<Long, M> rows = new TreeMap<>(Comparator.reverseOrder());
            for (State.Ledger lg : st.ledger) {
                if (!lg.memberId.equals(c.me().id)) continue;
                Claim cl = lg.claimId == null ? null : st.claims.get(lg.claimId);
                M j = cl != null ? st.claimJson(cl) : m("remaining", 0, "isEvergreen", false, "userId", lg.memberId);
                // the app's numbers: 1 earned from a receipt, 3 awarded by a campaign, 4 redeemed, 9 adjusted (expiry)
                int status = lg.claimId != null ? 1 : "EXPIRY".equals(lg.reference) ? 9 : lg.points < 0 ? 4 : 3;
                j.p("id", (int) lg.id).p("amount", (double) lg.points).p("totalAmount", lg.amount == null ? 0.0 : lg.amount).p("status", status)
                        .p("completed", true).p("createdDate", st.iso(lg.date)).p("createDate", st.iso(lg.date))
                        .p("reason", lg.reason).p("remark", lg.reason).p("transactionAmount", lg.amount)
                        .p("transactionId", "PT" + lg.id).p("transactionReference", lg.reference).p("expiryDate", st.iso(lg.expiry));
                if (cl != null) j.p("receipt", receiptJson(cl));
                rows.put(lg.id, j);
            }
            for (Claim cl : st.claims.values()) {
                // a receipt under review is 0 pending, a rejected one 5, an appealed one 6
                int status = cl.status == 2 ? 0 : cl.status == 3 || cl.status == 4 ? 5 : cl.status == 5 ? 6 : -1;
                if (!cl.memberId.equals(c.me().id) || status < 0) continue;
                rows.put((long) cl.id, st.claimJson(cl).p("amount", 0.0).p("status", status).p("transactionAmount", cl.amount).p("receipt", receiptJson(cl)));
            }
            return page(new ArrayList<>(rows.values()), c.qi("skip", 0), c.qi("take", 15));
        });

        srv.route("GET", "home/api/transaction/v1/user/spendings", AUTH, c -> {
            List<M> out = new ArrayList<>();
            List<Claim> list = new ArrayList<>(st.claims.values());
            for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).memberId.equals(c.me().id)) out.add(st.claimJson(list.get(i)));
            return page(out, c.qi("skip", 0), c.qi("take", 15));
        });

        srv.route("GET", "home/api/transaction/v1/user/GetTerminal", AUTH, c -> {
            for (Terminal t : st.terminals.values())
                if (t.memberId.equals(c.me().id) && t.status.equals("OPEN")) return m("Terminal", st.terminalJson(t));
            return m("Terminal", null);
        });

        srv.route("POST", "home/api/wallet/v3/AvailableRewards", AUTH, c -> {
            Terminal t = terminalOf(st, c.me(), s(c.obj(), "transId"), s(c.obj(), "terminalId"));
            Shop shop = st.shop(t.tenantId);
            List<Voucher> usable = new ArrayList<>();
            for (Voucher v : st.activeVouchers(c.me())) if (usableAt(st, st.reward(v.rewardId), shop)) usable.add(v);
            return page(st.groups(usable), c.qi("skip", 0), c.qi("take", 15));
        });

        srv.route("POST", "home/api/transaction/v1/User/UserSelectedVouchers", AUTH, c -> {
            Terminal t = terminalOf(st, c.me(), c.q("transId"), c.q("terminalId"));
            Shop shop = st.shop(t.tenantId);
            List<Voucher> chosen = new ArrayList<>();
            for (JsonElement e : a(c.obj(), "RewardTransactions")) {
                if (!e.isJsonObject()) continue;
                String serial = s(e.getAsJsonObject(), "serialNumber");
                if (serial == null) continue;
                Voucher v = st.ownedActiveVoucher(c.me(), serial);
                if (!usableAt(st, st.reward(v.rewardId), shop)) throw bad(44, "Voucher " + serial + " cannot be used at " + shop.tenantName + ".");
                if (!chosen.contains(v)) chosen.add(v);
            }
            double discount = 0;
            for (Voucher v : chosen) {
                Reward r = st.reward(v.rewardId);
                discount += r.rewardValueUOM == 4 ? t.total * r.rewardValue / 100.0 : r.rewardValue;
                v.status = 2;
                v.used = State.now();
                v.usedAt = shop.tenantName;
                t.serials.add(v.serial);
            }
            t.discount = money(Math.min(discount, t.total));
            t.status = "CLOSED";
            // The purchase now waits for its receipt (UploadPendingTransReceipt) before it earns points.
            Claim cl = new Claim();
            cl.id = (int) st.nextId();
            cl.memberId = c.me().id;
            cl.tenantId = shop.tenantId;
            cl.propertyId = shop.propertyId;
            cl.amount = money(t.total - t.discount);
            cl.transNo = t.transId;
            cl.status = 0;
            cl.reason = "Purchase at " + shop.tenantName;
            cl.created = cl.modified = State.now();
            st.claims.put(cl.id, cl);
            return m("result", true, "transId", t.transId, "discount", t.discount, "payableAmount", cl.amount, "vouchersUsed", t.serials);
        });

        // ---------------------------------------------------------------- A8 receipts

        srv.route("POST", "home/api/receipt/v1/user/UploadReceipt", AUTH, c -> {
            JsonObject body = c.obj();
            Double amount = d(body, "amount") != null ? d(body, "amount") : d(body, "TotalAmount");
            if (amount == null || amount <= 0) throw bad(1, "The receipt amount is required.");
            Shop shop = st.shop(s(body, "tenantId"));
            String propertyId = s(body, "propertyId") != null ? s(body, "propertyId") : shop != null ? shop.propertyId : null;
            if (shop == null && (propertyId == null || st.property(propertyId) == null)) throw bad(1, "Please choose the shop of the receipt.");
            String no = s(body, "receiptNumber");
            for (Claim other : st.claims.values())
                if (no != null && no.equalsIgnoreCase(other.receiptNo) && other.status != 3 && java.util.Objects.equals(other.tenantId, shop == null ? null : shop.tenantId))
                    throw bad(50, "This receipt has already been submitted.");
            Claim cl = new Claim();
            cl.id = (int) st.nextId();
            cl.memberId = c.me().id;
            cl.tenantId = shop == null ? null : shop.tenantId;
            cl.propertyId = propertyId;
            cl.amount = money(amount);
            cl.receiptNo = no;
            cl.transNo = s(body, "TransNo");
            cl.transactionDate = s(body, "transactionDate");
            cl.reason = "Receipt submitted";
            cl.status = 2;
            cl.created = cl.modified = State.now();
            String image = s(body, "EncodedString");
            if (image != null) cl.imageUrl = st.storeFile("receipts/" + cl.id + ".jpg", "image/jpeg", State.decodeBase64(image));
            st.claims.put(cl.id, cl);
            return st.claimJson(cl);
        });

        srv.route("POST", "home/api/receipt/v1/user/UploadPendingTransReceipt", AUTH, c -> {
            JsonObject body = c.obj();
            String transNo = sReq(body, "TransNo");
            Claim cl = null;
            for (Claim x : st.claims.values()) if (x.memberId.equals(c.me().id) && transNo.equalsIgnoreCase(x.transNo)) cl = x;
            if (cl == null) throw notFound("Transaction " + transNo + " does not exist.");
            if (cl.status != 0) throw bad(51, "A receipt has already been uploaded for this transaction.");
            String image = sReq(body, "EncodedString");
            cl.imageUrl = st.storeFile("receipts/" + cl.id + ".jpg", "image/jpeg", State.decodeBase64(image));
            if (s(body, "receiptNumber") != null) cl.receiptNo = s(body, "receiptNumber");
            cl.status = 2;
            cl.modified = State.now();
            return st.claimJson(cl);
        });

        srv.route("PUT", "home/api/receipt/v1/user/appeal", AUTH, c -> {
            JsonObject body = c.obj();
            Long id = l(body, "receiptId");
            Claim cl = id == null ? null : st.claims.get(id.intValue());
            if (cl == null || !cl.memberId.equals(c.me().id)) throw notFound("Receipt " + id + " does not exist.");
            if (cl.status != 3 && cl.status != 4) throw bad(52, "Only a rejected receipt can be appealed.");
            cl.memberRemark = s(body, "MemberRemark");
            String image = s(body, "EncodedString");
            if (image != null) cl.imageUrl = st.storeFile("receipts/" + cl.id + "-appeal.jpg", "image/jpeg", State.decodeBase64(image));
            if (d(body, "amount") != null && d(body, "amount") > 0) cl.amount = money(d(body, "amount"));
            cl.status = 5;
            cl.modified = State.now();
            return st.claimJson(cl);
        });

        // ---------------------------------------------------------------- A9 car park

        srv.route("POST", "carpark/api/vehicle/register", AUTH, c -> {
            JsonObject body = c.obj();
            Member me = c.me();
            String plate = State.normPlate(sReq(body, "plateNumber"));
            String name = sReq(body, "name");
            long count = st.vehicles.values().stream().filter(v -> v.memberId.equals(me.id) && v.status != 4).count();
            if (count >= st.seed.settings.maxVehicles) throw bad(60, "You can register up to " + st.seed.settings.maxVehicles + " vehicles.");
            Vehicle owned = null;
            for (Vehicle v : st.vehicles.values()) {
                if (!v.plate.equals(plate) || v.status == 4) continue;
                if (v.memberId.equals(me.id)) throw bad(61, "This vehicle is already registered to you.");
                if (v.status == 1) owned = v;
            }
            Vehicle v = new Vehicle();
            v.id = "V" + st.nextId();
            v.memberId = me.id;
            v.name = name.trim();
            v.plate = plate;
            v.iu = s(body, "iuNumber");
            v.created = State.now();
            v.status = owned == null ? 1 : 3;
            st.vehicles.put(v.id, v);
            if (owned != null) {
                // The plate is held by another member: ask them to approve the transfer.
                State.Notice n = st.notify(st.members.get(owned.memberId), 11, "Vehicle transfer request",
                        me.fullName() + " wants to register " + plate + ". Approve the transfer?", v.id, true);
                v.transferNoticeId = n.id;
            }
            return st.vehicleJson(v, false);
        });

        srv.route("GET", "carpark/api/vehicle/getlist", AUTH, c -> {
            List<M> list = new ArrayList<>();
            for (Vehicle v : st.vehicles.values()) if (v.memberId.equals(c.me().id)) list.add(st.vehicleJson(v, true));
            return m("maxNumber", st.seed.settings.maxVehicles, "vehicles", list);
        });

        srv.route("GET", "carpark/api/vehicle/GetDetails", AUTH, c -> st.vehicleJson(vehicleOf(st, c.me(), c.qReq("userVehicleId")), true));

        srv.route("PUT", "carpark/api/vehicle/update", AUTH, c -> {
            JsonObject body = c.obj();
            Vehicle v = vehicleOf(st, c.me(), sReq(body, "UserVehicleId"));
            if (s(body, "Name") != null) v.name = s(body, "Name").trim();
            String plate = State.normPlate(s(body, "PlateNumber"));
            if (plate != null && !plate.isEmpty() && !plate.equals(v.plate)) {
                for (Vehicle o : st.vehicles.values())
                    if (o != v && o.plate.equals(plate) && o.status != 4) throw bad(62, "This plate number is already registered.");
                v.plate = plate;
            }
            if (s(body, "IuNumber") != null) v.iu = s(body, "IuNumber");
            return ok();
        });

        srv.route("DELETE", "carpark/api/vehicle/delete", AUTH, c -> {
            Vehicle v = vehicleOf(st, c.me(), c.qReq("userVehicleId"));
            st.vehicles.remove(v.id);
            return ok();
        });

        srv.route("POST", "carpark/api/vehicle/transfer/approve", AUTH, c -> {
            JsonObject body = c.obj();
            String id = sReq(body, "Id");
            Vehicle asked = st.vehicles.get(id);
            if (asked == null || asked.status != 3) throw notFound("There is no pending transfer for vehicle " + id + ".");
            Vehicle mine = null;
            for (Vehicle v : st.vehicles.values()) if (v.memberId.equals(c.me().id) && v.plate.equals(asked.plate) && v.status == 1) mine = v;
            if (mine == null) throw bad(64, "You do not hold this vehicle.");
            boolean approve = Boolean.TRUE.equals(State.b(body, "Approve"));
            Member requester = st.members.get(asked.memberId);
            if (approve) {
                st.vehicles.remove(mine.id);
                asked.status = 1;
                st.notify(requester, 1, "Vehicle transfer approved", asked.plate + " is now registered to you.", asked.id, false);
            } else {
                asked.status = 4;
                st.notify(requester, 1, "Vehicle transfer rejected", "The transfer of " + asked.plate + " was rejected.", asked.id, false);
            }
            String noticeId = s(body, "NotificationId") != null ? s(body, "NotificationId") : asked.transferNoticeId;
            for (State.Notice n : st.notices)
                if (n.id.equals(noticeId) && n.memberId.equals(c.me().id)) {
                    n.read = true;
                    n.approve = false;
                }
            return ok();
        });

        srv.route("POST", "carpark/api/carpark/getcharge", AUTH, c -> {
            JsonObject body = c.obj();
            Member me = c.me();
            String plate = State.normPlate(sReq(body, "PlateNumber"));
            boolean mine = st.vehicles.values().stream().anyMatch(v -> v.memberId.equals(me.id) && v.plate.equals(plate) && v.status == 1);
            if (!mine) throw bad(65, "Vehicle " + plate + " is not registered to you.");
            State.ParkingSession ps = st.parked.get(plate);
            if (ps == null) throw bad(63, "Vehicle " + plate + " is not in the car park.");
            double fee = st.parkingFee(ps);
            List<String> serials = new ArrayList<>();
            double discount = 0;
            for (JsonElement e : a(body, "Vouchers")) {
                if (!e.isJsonObject()) continue;
                String serial = s(e.getAsJsonObject(), "serialNumber");
                if (serial == null && State.o(e.getAsJsonObject(), "reward") != null) serial = s(State.o(e.getAsJsonObject(), "reward"), "serialNumber");
                if (serial == null || serials.contains(serial)) continue;
                Voucher v = st.ownedActiveVoucher(me, serial);
                Reward r = st.reward(v.rewardId);
                if (!r.carpark) throw bad(66, "\"" + r.title + "\" cannot be used for parking.");
                serials.add(v.serial);
                discount += r.rewardValueUOM == 4 ? fee * r.rewardValue / 100.0 : r.rewardValue;
            }
            Order o = null;
            String orderId = s(body, "OrderId");
            if (orderId != null) {
                Order x = st.orders.get(orderId);
                if (x != null && x.memberId.equals(me.id) && plate.equals(x.plate) && !x.status.equals("SUCCESS")) o = x;
            }
            if (o == null) {
                o = new Order();
                o.id = "PO" + st.nextId();
                o.txnId = "PTX" + st.digits(10);
                o.memberId = me.id;
                o.created = State.now();
                st.orders.put(o.id, o);
            }
            o.status = "PENDING";
            o.plate = plate;
            o.propertyId = ps.propertyId;
            o.lot = ps.lot;
            o.inTime = ps.paidUntil != null && ps.paidUntil.isAfter(ps.in) ? ps.paidUntil : ps.in;
            o.outTime = State.now();
            o.parkingAmount = fee;
            o.discount = money(Math.min(discount, fee));
            o.cash = money(fee - o.discount);
            o.voucherSerials = serials;
            return st.parkingJson(o);
        });

        StandInServer.Handler history = c -> {
            // The app's history screen (from the car park list or a parking notice) sends no plate: then every
            // paid parking of the member is listed.
            String plate = State.normPlate(c.q("plateNumber"));
            List<M> out = new ArrayList<>();
            List<Order> list = new ArrayList<>(st.orders.values());
            for (int i = list.size() - 1; i >= 0; i--) {
                Order o = list.get(i);
                if (o.plate == null || plate != null && !plate.isEmpty() && !plate.equals(o.plate)) continue;
                if (o.memberId.equals(c.me().id) && o.status.equals("SUCCESS")) out.add(st.parkingJson(o));
            }
            return out;
        };
        srv.route("GET", "carpark/api/carpark/history", AUTH, history);
        srv.route("GET", "carpark/api/vehicle/history", AUTH, history);
    }

    // ---------------------------------------------------------------- helpers

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw bad(1, "\"" + s + "\" is not a valid id.");
        }
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    private static boolean active(String endDate) {
        String d = State.normDate(endDate);
        return d == null || !java.time.LocalDate.parse(d).isBefore(java.time.LocalDate.now());
    }

    static M channelJson(State st, State.Channel ch) {
        Reward r = ch.rewardId == 0 ? null : st.reward(ch.rewardId);
        return m("channelId", ch.channelId, "rewardId", ch.rewardId, "channelType", ch.channelType, "sequence", ch.sequence,
                "title", ch.title, "bannerUrl", st.url(ch.bannerUrl), "photoUrl", st.url(ch.photoUrl), "thumbnailUrl", st.url(ch.thumbnailUrl),
                "html", ch.html, "shareLink", ch.shareLink != null ? ch.shareLink : st.url("share/channel/" + ch.channelId),
                "startDate", ch.startDate, "endDate", ch.endDate, "createDate", ch.startDate, "utilizeLocation", ch.utilizeLocation,
                "utilizeLocationPhotoUrl", null, "isDelete", false,
                "sellingAmount", r != null ? r.sellingAmount : ch.sellingAmount, "sellingAmountUOM", r != null ? r.sellingAmountUOM : ch.sellingAmountUOM,
                "sellingDiscountPercentage", 0.0, "validLocation", m("locationName", ch.utilizeLocation, "locationType", 1));
    }

    private static List<M> channels(State st, int type, List<String> props) {
        List<State.Channel> list = new ArrayList<>();
        for (State.Channel ch : st.seed.channels)
            if (ch.channelType == type && inProperties(ch.propertyIds, props) && active(ch.endDate)) list.add(ch);
        list.sort(Comparator.comparingLong(ch -> ch.sequence));
        List<M> out = new ArrayList<>();
        for (State.Channel ch : list) out.add(channelJson(st, ch));
        return out;
    }

    private static List<M> games(State st, List<String> props) {
        List<M> out = new ArrayList<>();
        for (State.Game g : st.seed.games)
            if (g.isActive && inProperties(g.propertyIds, props))
                out.add(m("title", g.title, "photoUrl", st.url(g.photoUrl), "description", g.description, "websiteUrl", g.websiteUrl, "isActive", true));
        return out;
    }

    private static List<M> campaigns(State st, int type, List<String> props) {
        List<M> out = new ArrayList<>();
        for (State.Campaign c : st.seed.campaigns)
            if (c.campaignType == type && inProperties(c.propertyIds, props) && active(c.endTime))
                out.add(m("campaignId", c.campaignId, "campaignType", c.campaignType, "campaignName", c.campaignName,
                        "createDate", c.startTime, "startTime", c.startTime, "endTime", c.endTime, "updateDate", c.startTime,
                        "iconUrl", st.url(c.iconUrl), "websiteUrl", c.websiteUrl, "isDelete", false));
        return out;
    }

    private static M redemption(State st, Member me, List<String> props) {
        List<M> tiers = new ArrayList<>();
        double total = 0;
        List<String> counted = new ArrayList<>();
        for (State.GwpTier t : st.seed.giftWithPurchase) {
            if (!inProperties(List.of(t.propertyId), props)) continue;
            Reward r = st.reward(t.rewardId);
            double current = st.spend(me, t.propertyId);
            if (!counted.contains(t.propertyId)) {
                counted.add(t.propertyId);
                total += current;
            }
            boolean redeemed = me != null && st.gwpRedeemed.contains(me.id + "#" + t.rewardId);
            boolean completed = current >= t.targetValue;
            tiers.add(m("reward", st.rewardJson(r, null, 1), "targetValue", t.targetValue, "currentValue", current,
                    "isRedeemed", redeemed, "isCompleted", completed,
                    "isRedeemable", me != null && completed && !redeemed && (r.unlimited || r.stock > 0), "propertyId", t.propertyId));
        }
        return m("rewardList", tiers, "currentValue", money(total));
    }

    private static M receiptJson(Claim cl) {
        return m("receiptId", cl.id, "receiptNumber", cl.receiptNo, "recieptUrl", cl.imageUrl, "tenantId", cl.tenantId,
                "propertyId", cl.propertyId, "amount", cl.amount, "TotalAmount", cl.amount, "transactionDate", cl.transactionDate, "TransNo", cl.transNo);
    }

    private static M marketItem(State st, Reward r) {
        return st.rewardJson(r, null, 1).p("IsAddedFromCart", false);
    }

    private static M cartJson(State st, CartLine line, int qty) {
        return st.rewardJson(st.reward(line.rewardId), null, qty).p("id", line.id).p("IsAddedFromCart", true);
    }

    private static M tenantJson(State st, Shop sh) {
        State.Property p = st.property(sh.propertyId);
        State.TradeCat cat = st.tradeCat(sh.tradeCategoryId);
        List<M> units = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (State.UnitSeed u : sh.units) {
            State.Level lv = st.level(u.levelId);
            units.add(m("unitId", u.unitId, "unitNo", u.unitNo, "levelId", u.levelId, "levelName", lv == null ? null : lv.levelName, "mapCoordinate", u.mapCoordinate));
            names.add(u.unitNo);
        }
        return m("tenantId", sh.tenantId, "tenantName", sh.tenantName, "propertyId", sh.propertyId, "propertyName", p == null ? null : p.name,
                "country", sh.country, "tradeCategory", cat == null ? null : cat.tradeCategory, "tradeCategoryId", sh.tradeCategoryId,
                "phone", sh.phone, "website", sh.website, "aboutUs", sh.aboutUs, "logoUrl", st.url(sh.logoUrl),
                "displayUnitName", String.join(", ", names), "canEarnPoint", sh.canEarnPoint, "acceptVouchers", sh.acceptVouchers, "units", units);
    }

    private static boolean usableAt(State st, Reward r, Shop shop) {
        if (r.carpark || !shop.acceptVouchers) return false;
        if (r.tenantId != null) return r.tenantId.equalsIgnoreCase(shop.tenantId);
        return r.propertyId == null || r.propertyId.equalsIgnoreCase(shop.propertyId);
    }

    private static Terminal terminalOf(State st, Member me, String transId, String terminalId) {
        Terminal t = transId == null ? null : st.terminals.get(transId);
        if (t == null)
            for (Terminal x : st.terminals.values())
                if (x.memberId.equals(me.id) && x.status.equals("OPEN") && (terminalId == null || x.terminalId.equals(terminalId))) t = x;
        if (t == null || !t.memberId.equals(me.id)) throw notFound("There is no open transaction at this terminal.");
        if (!t.status.equals("OPEN")) throw bad(45, "This transaction is already closed.");
        return t;
    }

    private static Vehicle vehicleOf(State st, Member me, String id) {
        Vehicle v = st.vehicles.get(id.trim());
        if (v == null || !v.memberId.equals(me.id)) throw notFound("Vehicle " + id + " does not exist.");
        return v;
    }

    /** Recipient by phone as sent; a number without dial code is tried with each country's dial code. */
    private static Member memberLenient(State st, String phone) {
        Member m = st.memberByPhone(phone);
        if (m != null || phone.trim().startsWith("+")) return m;
        for (State.Country c : st.seed.countries) {
            m = st.memberByPhone(c.dialCode + phone.replaceAll("\\D", ""));
            if (m != null) return m;
        }
        return null;
    }

    /** The eNETS request of an order: txnReq JSON, its key id and macValue = base64(SHA-256(txnReq + secret)). */
    private static M enetsPayload(State st, Order o) {
        JsonObject msg = new JsonObject();
        msg.addProperty("netsMid", "STANDIN-MID");
        msg.addProperty("merchantTxnRef", o.txnId);
        msg.addProperty("txnAmount", String.valueOf(Math.round(o.cash * 100)));
        msg.addProperty("currencyCode", st.seed.settings.currency);
        msg.addProperty("merchantTxnDtm", st.iso(o.created));
        msg.addProperty("paymentType", "SALE");
        msg.addProperty("submissionMode", "B");
        msg.addProperty("clientType", "S");
        msg.addProperty("b2sTxnEndURL", st.url("cart/api/payment/v2/enets/b2sTxnEnd"));
        msg.addProperty("s2sTxnEndURL", st.url("cart/api/payment/v2/enets/s2sTxnEnd"));
        JsonObject req = new JsonObject();
        req.addProperty("ss", "1");
        req.add("msg", msg);
        String txnReq = req.toString();
        return m("txnReq", txnReq, "keyId", st.seed.settings.enetsKeyId, "macValue", State.sha256(txnReq + st.seed.settings.enetsSecret));
    }

    private static JsonElement parseLenient(String s) {
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            throw bad(43, "The payment result is not valid JSON.");
        }
    }

    private static String findString(JsonElement e, String key) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (en.getKey().equalsIgnoreCase(key) && en.getValue().isJsonPrimitive()) return en.getValue().getAsString();
                String found = findString(en.getValue(), key);
                if (found != null) return found;
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String found = findString(x, key);
                if (found != null) return found;
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().trim();
            if (s.startsWith("{")) return findString(parseLenient(s), key);
        }
        return null;
    }
}
