// Stand-in for the app's backend (not part of the app): the home screen's calls (HomeApi).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * The menu is the "menus" collection, each record with the fields of the app's Menu class plus
 * "roles" (the role ids that get it; none = every role). The summaries are counted from the store:
 * "orders" (created_by, order_date, order_amount, status), "invoices" (da_id, status
 * pending/delivered, delivery_date, sales_area_id, due_amount) and "collections" (collected_by,
 * doc_date, amount, status). Cancelled records ("status": "cancelled") do not count.
 */
public final class HomeHandlers implements Area {
    private static final String[] MENU_FIELDS = {
            "id", "feature_id", "menu_name", "lvl", "menu_type", "nav_type", "nav_description",
            "icon_class", "icon_url", "feature"};

    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/mobile/v2/mobile-menu", this::menu);
        r.get("api/common/achievement-summary", req -> Json.obj(
                "data", achievement(store, req.user), "message", "Achievement summary.", "response_code", 200));
        r.get("api/mobile/delivery-summary-of-da", req -> {
            JsonObject summary = deliverySummary(store, req.user);
            summary.addProperty("message", "Delivery summary.");
            summary.addProperty("response_code", 200);
            return summary;
        });
    }

    /** AssignedFeatureApiResponse {code, menu, message, status}: the menus of the user's role. */
    private Object menu(Request req) {
        String roleId = Json.str(req.user, "role_id");
        JsonArray menu = new JsonArray();
        for (JsonObject m : store.all("menus")) {
            JsonElement roles = m.get("roles");
            boolean forRole = roles == null || roles.isJsonNull();
            if (!forRole) {
                for (JsonElement role : roles.getAsJsonArray()) forRole |= role.getAsString().equals(roleId);
            }
            if (forRole) menu.add(Json.pick(m, MENU_FIELDS));
        }
        return Json.obj("code", 200, "status", "success", "message", "Menu list.", "menu", menu);
    }

    /**
     * TargetAchievementDetails of a user: the month's target (user.monthly_sales_target), the part
     * due by today, the user's orders in total and this month, the achievement in percent of the
     * target, and the dues of the invoices in the user's sales area.
     */
    public static JsonObject achievement(Store store, JsonObject user) {
        LocalDate today = Store.today();
        String month = today.toString().substring(0, 7);
        long target = Json.num(user, "monthly_sales_target");
        long uptoToday = Math.round((double) target * today.getDayOfMonth() / today.lengthOfMonth());
        long totalQty = 0, totalAmount = 0, monthQty = 0, monthAmount = 0;
        for (JsonObject o : store.where("orders", "created_by", Json.str(user, "id"))) {
            if (cancelled(o)) continue;
            totalQty++;
            totalAmount += Json.num(o, "order_amount");
            if (Json.str(o, "order_date").startsWith(month)) {
                monthQty++;
                monthAmount += Json.num(o, "order_amount");
            }
        }
        long due = 0;
        for (JsonObject inv : store.where("invoices", "sales_area_id", Json.str(user, "area_id"))) {
            if (!cancelled(inv)) due += Json.num(inv, "due_amount");
        }
        double pct = target > 0 ? Math.round(monthAmount * 10000.0 / target) / 100.0 : 0.0;
        String color = monthAmount >= uptoToday ? "#2E7D32" : monthAmount * 10 >= uptoToday * 7 ? "#F9A825" : "#C62828";
        JsonArray details = new JsonArray();
        details.add(Json.obj("item", "Total Order", "qty", totalQty, "amount", totalAmount));
        details.add(Json.obj("item", "Monthly Order", "qty", monthQty, "amount", monthAmount));
        return Json.obj("sales_target", target, "upto_today_target", uptoToday, "achivement_pct", pct,
                "bar_color", color, "customer_due", due, "details", details);
    }

    /** The delivery counts and collection amounts of a delivery user, today and this month. */
    public static JsonObject deliverySummary(Store store, JsonObject user) {
        String today = Store.today().toString();
        String month = today.substring(0, 7);
        String uid = Json.str(user, "id");
        long deliveredToday = 0, pending = 0, deliveredMonth = 0;
        for (JsonObject inv : store.where("invoices", "da_id", uid)) {
            String status = Json.str(inv, "status");
            String date = Json.str(inv, "delivery_date");
            if (status.equals("pending")) pending++;
            if (status.equals("delivered") && date.startsWith(month)) {
                deliveredMonth++;
                if (date.startsWith(today)) deliveredToday++;
            }
        }
        long collectedToday = 0, collectedMonth = 0;
        for (JsonObject c : store.where("collections", "collected_by", uid)) {
            if (cancelled(c)) continue;
            String date = Json.str(c, "doc_date");
            if (date.startsWith(month)) collectedMonth += Json.num(c, "amount");
            if (date.startsWith(today)) collectedToday += Json.num(c, "amount");
        }
        return Json.obj(
                "current_month_collection_amount", collectedMonth,
                "current_month_total_count_of_delivered_invoice", deliveredMonth,
                "today_total_collection_amount", collectedToday,
                "today_total_count_of_delivered_invoice", deliveredToday,
                "today_total_count_of_pending_invoice", pending);
    }

    private static boolean cancelled(JsonObject record) {
        return Json.str(record, "status").equals("cancelled");
    }
}
