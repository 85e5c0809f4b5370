// Stand-in for the app's backend (not part of the app): the sales-target screen's calls
// (SalesTargetService) and the team location map's (HelperApi.fetchUserLocations).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Targets are kept per month and sales area (`area_targets`: month_id, sa_id, trgt_amount,
 * ratio_pct). A user's target is the row of their area (users.area_id); its "areas" are their own
 * area row with the rows of the areas directly under it as territories (sales_areas.parent_id), so
 * an area manager (203) spreads the area's target over its territories. A rep sees the area above
 * their territory with their territory in it. Months (`target_months`) carry the published /
 * submitted / closed flags: changes are refused once a month is submitted or closed.
 */
public final class SalesTargetHandlers implements Area {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/web/get-target-month-setup-list", this::months);
        r.get("api/web/get-region-list", this::regions);
        r.get("api/web/get-setup-area-target", this::target);
        r.get("api/web/v2/get-setup-area-target-under-region", this::targetUnderRegion);
        r.put("api/web/edit-bulk-sales-area-target", this::editBulk);
        r.put("api/web/edit-setup-area-target", this::editOne);
        r.put("api/web/submit-national-target", this::submit);
        r.get("api/mobile/get-sales-area-wise-users-location/{sales_area_id}", this::userLocations);
    }

    /** SalesTargetMonthListApiResponse {response_code, messgae, trgt_mnth_setup: [TargetMonthSetup]} */
    private Object months(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject m : store.all("target_months")) {
            list.add(Json.pick(m, "id", "parent", "mnth", "year", "is_published", "is_submitted", "is_closed"));
        }
        return Json.obj("response_code", 200, "messgae", "Target months.", "trgt_mnth_setup", list);
    }

    /** SalesTargetRegionListApiResponse: the top areas, for head-office users (256) only. */
    private Object regions(Request req) {
        JsonArray list = new JsonArray();
        if ("256".equals(Json.str(req.user, "role_id"))) {
            for (JsonObject a : store.all("sales_areas")) {
                if (Json.strOrNull(a, "parent_id") == null) {
                    list.add(Json.obj("area_name", Json.str(a, "area_name"), "display_code", Json.str(a, "display_code"),
                            "id", Json.str(a, "id"), "lvl", "region"));
                }
            }
        }
        return Json.obj("message", "Regions.", "region_list", list, "response_code", 200);
    }

    private Object target(Request req) {
        return targetOf(month(req.param("month_id")), Json.str(req.user, "area_id"));
    }

    private Object targetUnderRegion(Request req) {
        String areaId = req.param("sales_area_id");
        if (areaId == null || areaId.isBlank() || store.byId("sales_areas", areaId) == null) {
            throw ApiError.notFound("Unknown sales area.");
        }
        return targetOf(month(req.param("month_id")), areaId);
    }

    private JsonObject month(String monthId) {
        if (monthId == null || monthId.isBlank() || "null".equals(monthId)) throw ApiError.badRequest("The month id field is required.");
        JsonObject m = store.byId("target_months", monthId);
        if (m == null) throw ApiError.notFound("Unknown target month.");
        return m;
    }

    /** SalesTargetApiResponse for the area's target of the month. */
    private Object targetOf(JsonObject month, String areaId) {
        String monthId = Json.str(month, "id");
        JsonObject own = row(monthId, areaId);
        if (own == null) throw ApiError.notFound("No sales target is set for this month.");
        JsonObject area = store.byId("sales_areas", areaId);
        List<JsonObject> territories = children(monthId, areaId);
        JsonObject shownArea = area;
        JsonObject shownRow = own;
        if (territories.isEmpty() && area != null && Json.strOrNull(area, "parent_id") != null) {
            // a territory's user: the area above, holding only their territory
            shownArea = store.byId("sales_areas", Json.str(area, "parent_id"));
            shownRow = row(monthId, Json.str(shownArea, "id"));
            territories = new ArrayList<>();
            territories.add(own);
        }
        JsonArray terr = new JsonArray();
        for (JsonObject t : territories) terr.add(targetJson(t, month, null));
        JsonArray areas = new JsonArray();
        if (shownRow != null) areas.add(targetJson(shownRow, month, terr));
        return Json.obj("response_code", 200, "message", "Sales target.",
                "ratio_pct", String.valueOf(Json.num(own, "ratio_pct")),
                "sales_target", own.get("trgt_amount").getAsDouble(),
                "is_published", Json.str(month, "is_published"), "is_submitted", Json.str(month, "is_submitted"),
                "is_closed", Json.str(month, "is_closed"), "auto_adjust_flag", "N",
                "setup_area_targets", areas, "month_status", new JsonArray());
    }

    private JsonObject targetJson(JsonObject row, JsonObject month, JsonArray territories) {
        JsonObject area = store.byId("sales_areas", Json.str(row, "sa_id"));
        JsonObject o = Json.obj("id", Json.str(row, "id"), "sa_id", Json.str(row, "sa_id"),
                "sales_area_name", area == null ? "" : Json.str(area, "area_name"),
                "display_code", area == null ? "" : Json.str(area, "display_code"),
                "business_unit", "", "ratio_pct", row.get("ratio_pct").getAsDouble(),
                "trgt_amount", row.get("trgt_amount").getAsDouble(), "lvl", territories == null ? "territory" : "area",
                "parent", area == null ? "" : Json.str(area, "parent_id"),
                "is_published", Json.str(month, "is_published"), "is_submitted", Json.str(month, "is_submitted"),
                "is_closed", Json.str(month, "is_closed"));
        if (territories != null) o.add("territories", territories);
        return o;
    }

    private JsonObject row(String monthId, String areaId) {
        for (JsonObject t : store.where("area_targets", "month_id", monthId)) {
            if (Json.str(t, "sa_id").equals(areaId)) return t;
        }
        return null;
    }

    private List<JsonObject> children(String monthId, String areaId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.where("sales_areas", "parent_id", areaId)) {
            JsonObject t = row(monthId, Json.str(a, "id"));
            if (t != null) out.add(t);
        }
        return out;
    }

    /** The target row [id] may be changed by the user: a territory under their area, month still open. */
    private JsonObject editable(Request req, String id) {
        JsonObject t = store.byId("area_targets", id);
        if (t == null) throw ApiError.notFound("Unknown target.");
        JsonObject month = store.byId("target_months", Json.str(t, "month_id"));
        if (!"203".equals(Json.str(req.user, "role_id")) && !"256".equals(Json.str(req.user, "role_id"))) {
            throw ApiError.forbidden("Only an area manager can change targets.");
        }
        if (month == null || "Y".equals(Json.str(month, "is_submitted")) || "Y".equals(Json.str(month, "is_closed"))) {
            throw ApiError.badRequest("This month's target is already submitted.");
        }
        return t;
    }

    /** form modify_area = {"target": [{"amt": 123.0, "rec_id": "9102"}, ...]} -> SalesTargetEditApiResponse */
    private Object editBulk(Request req) {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(req.required("modify_area"));
        } catch (RuntimeException e) {
            throw ApiError.badRequest("The modify area field is invalid.");
        }
        JsonArray list = parsed.isJsonObject() && parsed.getAsJsonObject().has("target")
                ? parsed.getAsJsonObject().getAsJsonArray("target") : null;
        if (list == null || list.size() == 0) throw ApiError.badRequest("Nothing to update.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            JsonObject t = editable(req, Json.str(item, "rec_id"));
            double amt = item.get("amt").getAsDouble();
            if (amt < 0) throw ApiError.badRequest("A target amount cannot be negative.");
            rows.add(t);
        }
        for (int i = 0; i < rows.size(); i++) {
            JsonObject t = rows.get(i);
            double amt = list.get(i).getAsJsonObject().get("amt").getAsDouble();
            t.addProperty("trgt_amount", amt);
            t.addProperty("ratio_pct", ratio(t, amt));
        }
        return Json.obj("response_code", 200, "message", "Sales target updated successfully");
    }

    /** The share of the amount in its parent area's target, in percent (two decimals). */
    private double ratio(JsonObject t, double amt) {
        JsonObject area = store.byId("sales_areas", Json.str(t, "sa_id"));
        JsonObject parent = area == null ? null : row(Json.str(t, "month_id"), Json.str(area, "parent_id"));
        double whole = parent == null ? 0 : parent.get("trgt_amount").getAsDouble();
        return whole == 0 ? 0 : Math.round(amt * 10000.0 / whole) / 100.0;
    }

    /** form id, ratio_pct, trgt_amount, type ("delete" removes the target) -> SalesTargetEditApiResponse */
    private Object editOne(Request req) {
        JsonObject t = editable(req, req.required("id"));
        String type = req.param("type");
        if ("delete".equals(type)) {
            store.delete("area_targets", "id", Json.str(t, "id"));
            return Json.obj("response_code", 200, "message", "Territory target removed");
        }
        double amt;
        try {
            amt = Double.parseDouble(req.required("trgt_amount"));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("The target amount is invalid.");
        }
        t.addProperty("trgt_amount", amt);
        t.addProperty("ratio_pct", ratio(t, amt));
        return Json.obj("response_code", 200, "message", "Sales target updated successfully");
    }

    /** form month_id -> SalesTargetSubmitApiResponse; the month is then submitted (no more changes). */
    private Object submit(Request req) {
        JsonObject month = month(req.required("month_id"));
        if (!"Y".equals(Json.str(month, "is_published"))) throw ApiError.badRequest("This month's target is not published yet.");
        if ("Y".equals(Json.str(month, "is_submitted")) || "Y".equals(Json.str(month, "is_closed"))) {
            throw ApiError.badRequest("This month's target is already submitted.");
        }
        month.addProperty("is_submitted", "Y");
        return Json.obj("response_code", 200, "message", "Sales target submitted successfully");
    }

    /**
     * UserLocationApiResponse {count, location_history: [LocationHistory], message, response_code}: the
     * last logged location of each user of the area and the areas under it.
     */
    private Object userLocations(Request req) {
        String areaId = req.path("sales_area_id");
        if (areaId == null || areaId.isBlank() || store.byId("sales_areas", areaId) == null) {
            throw ApiError.notFound("Unknown sales area.");
        }
        List<String> areas = new ArrayList<>();
        areas.add(areaId);
        for (int i = 0; i < areas.size(); i++) {
            for (JsonObject a : store.where("sales_areas", "parent_id", areas.get(i))) areas.add(Json.str(a, "id"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject u : store.all("users")) {
            if (!areas.contains(Json.str(u, "area_id")) || !Json.bool(u, "active", true)) continue;
            JsonObject last = null;
            for (JsonObject l : store.where("user_locations", "user_id", Json.str(u, "id"))) {
                if (last == null || Json.str(l, "log_date").compareTo(Json.str(last, "log_date")) > 0) last = l;
            }
            if (last == null) continue;
            JsonObject area = store.byId("sales_areas", Json.str(u, "area_id"));
            out.add(Json.obj("area_name", Json.str(area, "area_name"), "display_code", Json.str(area, "display_code"),
                    "id", Json.str(last, "id"), "latitude", last.get("latitude").getAsDouble(),
                    "log_date", Json.str(last, "log_date"), "longitude", last.get("longitude").getAsDouble(),
                    "lvl", "", "name", Json.str(u, "name"), "remarks", Json.str(last, "remarks"),
                    "role_id", Json.str(u, "role_id"), "user_id", Json.str(u, "id"),
                    "username", Json.str(u, "username"), "photo", Json.str(u, "photo")));
        }
        return Json.obj("count", out.size(), "location_history", out, "message", "User locations.", "response_code", 200);
    }
}
