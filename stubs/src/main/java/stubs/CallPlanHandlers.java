// Stand-in for the app's backend (not part of the app): the daily call plan's calls (TorveFenApi, HelperApi's
// dcp-change-plan / get-dcp-promo-summary, ZenvoTecApi's micro unions of a territory for "add area").
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/**
 * A plan (`dcp_plans`: id, user_id, plan_date yyyy-MM-dd, visit/leave/holiday/meeting_flag Y|N, plan_note) is one
 * user's day; its areas (`dcp_areas`: id, dtp_id, sales_area_id = a micro union, shift, reporting_time, status
 * active|deleted) hold the doctors to visit (`dcp_doctors`: id, dtp_id, dtpa_id, advisor_id, chember_id,
 * reporting_time, completed_flag Y = visited, status active|deleted). A day on leave, holiday or meeting lists no
 * areas, only its note. `promo_stock` (user_id, prod_id, prod_name, promo_type, stock) and
 * `dcp_promo_requisitions` (user_id, plan_date, prod_id, qty) give the promo summary. Dates come as dd-MM-yyyy,
 * dd MMM yyyy or yyyy-MM-dd.
 */
public final class CallPlanHandlers implements Area {
    private static final DateTimeFormatter[] DATES = {
            DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US), DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US),
            DateTimeFormatter.ISO_LOCAL_DATE};
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/mobile/get-dcp-area-list/{date}", this::areaList);
        r.get("api/mobile/destroy-dcp-area/{dtpAreaId}", this::removeArea);
        r.post("api/mobile/add-dcp-area/{dtpId}", this::addArea);
        r.get("api/mobile/get-dcp-user-list/{date}/{dtpAreaId}", this::doctorList);
        r.post("api/mobile/add-doctor-for-dcp", this::addDoctor);
        r.post("api/mobile/update-delete-doctor", this::deleteDoctor);
        r.get("api/mobile/get-sales-user-wise-doctor-list-v2/{sales_area}", this::areaDoctors);
        r.post("api/mobile/shift-mtp-market", this::shiftMarket);
        r.post("api/mobile/dcp-change-plan", this::changePlan);
        r.get("api/mobile/get-dcp-promo-summary/{date}", this::promoSummary);
        r.get("api/mobile/get-micro-union-list-under-sales-area-v2/{sales_area}", this::territoryUnions);
    }

    static LocalDate date(String text) {
        if (text != null) {
            for (DateTimeFormatter f : DATES) {
                try {
                    return LocalDate.parse(text.trim(), f);
                } catch (DateTimeParseException ignored) {
                    // try the next form
                }
            }
        }
        throw ApiError.badRequest("Invalid date: " + text);
    }

    private JsonObject plan(String userId, LocalDate day) {
        for (JsonObject p : store.where("dcp_plans", "user_id", userId)) {
            if (day.toString().equals(Json.str(p, "plan_date"))) return p;
        }
        return null;
    }

    private JsonObject planOrNew(String userId, LocalDate day) {
        JsonObject p = plan(userId, day);
        return p != null ? p : store.insert("dcp_plans", Json.obj("user_id", userId, "plan_date", day.toString(),
                "visit_flag", "Y", "leave_flag", "N", "holiday_flag", "N", "meeting_flag", "N", "plan_note", ""));
    }

    private static boolean visitDay(JsonObject plan) {
        return !"Y".equals(Json.str(plan, "leave_flag")) && !"Y".equals(Json.str(plan, "holiday_flag"))
                && !"Y".equals(Json.str(plan, "meeting_flag"));
    }

    /** The user's active area by id (404 otherwise). */
    private JsonObject ownArea(Request req, String id) {
        JsonObject a = store.byId("dcp_areas", id);
        JsonObject p = a == null ? null : store.byId("dcp_plans", Json.str(a, "dtp_id"));
        if (p == null || !"active".equals(Json.str(a, "status")) || !req.userId().equals(Json.str(p, "user_id"))) {
            throw ApiError.notFound("Area not found in your plan.");
        }
        return a;
    }

    private JsonObject unionName(String id) {
        JsonObject m = store.byId("micro_unions", id);
        if (m == null) m = store.byId("sales_areas", id);
        return Json.obj("id", id, "area_name", m == null ? "" : Json.str(m, "area_name"),
                "display_code", m == null ? "" : Json.str(m, "display_code"), "status", "1");
    }

    private JsonArray activeDoctors(String areaId) {
        JsonArray list = new JsonArray();
        for (JsonObject d : store.where("dcp_doctors", "dtpa_id", areaId)) {
            if ("active".equals(Json.str(d, "status"))) list.add(d);
        }
        return list;
    }

    /** TorveFenApiResponse: the day's areas (none on a leave/holiday/meeting day), its note, whether a visit is reported. */
    private Object areaList(Request req) {
        LocalDate day = date(req.path("date"));
        JsonObject p = plan(req.userId(), day);
        JsonArray areas = new JsonArray();
        boolean visited = false;
        if (p != null && visitDay(p)) {
            for (JsonObject a : store.where("dcp_areas", "dtp_id", Json.str(p, "id"))) {
                if (!"active".equals(Json.str(a, "status"))) continue;
                JsonArray details = activeDoctors(Json.str(a, "id"));
                for (JsonElement d : details) visited |= "Y".equals(Json.str(d.getAsJsonObject(), "completed_flag"));
                areas.add(Json.obj("id", Json.str(a, "id"), "dtp_id", Json.str(p, "id"),
                        "sales_area_id", Json.str(a, "sales_area_id"), "shift", Json.str(a, "shift"),
                        "reporting_time", Json.str(a, "reporting_time"), "sort_order", Json.str(a, "sort_order"),
                        "status", "1", "isToDate", day.equals(Store.today()) ? "Y" : "N", "dtpa_note", "",
                        "area_info", unionName(Json.str(a, "sales_area_id")), "dtp_details", details,
                        "get_daily_tour_plan", Json.obj("id", Json.num(p, "id"), "mtpd_id", "")));
            }
        }
        return Json.obj("daily_tour_plan_status", p == null ? 0 : 1, "message", "Daily call plan.",
                "note", p == null ? "" : Json.str(p, "plan_note"), "is_dcr_visit", visited ? "Y" : "N",
                "response_code", 200, "sd_dtp_area", areas);
    }

    /** RemoveAreaApiResponse: the area and its doctors leave the plan; not once a visit in it is reported. */
    private Object removeArea(Request req) {
        JsonObject a = ownArea(req, req.path("dtpAreaId"));
        JsonArray doctors = activeDoctors(Json.str(a, "id"));
        for (JsonElement d : doctors) {
            if ("Y".equals(Json.str(d.getAsJsonObject(), "completed_flag"))) {
                throw ApiError.badRequest("A visit in this area is reported already.");
            }
        }
        a.addProperty("status", "deleted");
        for (JsonElement d : doctors) d.getAsJsonObject().addProperty("status", "deleted");
        return Json.obj("message", "Area removed successfully.", "response_code", "200");
    }

    /**
     * Saves the plan dtpId's areas from sales_area, the JSON list of the add-area screen's rows {id, isModified,
     * zenvoTecId, selectedShift, shift}: a row with id "0" is a new area (a union already planned is not added
     * twice), a row with an area id updates that area's shift when isModified.
     */
    private Object addArea(Request req) {
        JsonObject p = store.byId("dcp_plans", req.path("dtpId"));
        if (p == null || !req.userId().equals(Json.str(p, "user_id"))) throw ApiError.notFound("Plan not found.");
        JsonArray rows = JsonParser.parseString(req.required("sales_area")).getAsJsonArray();
        if (rows.size() == 0) throw ApiError.badRequest("Please add market first.");
        for (JsonElement e : rows) {
            JsonObject u = e.getAsJsonObject();
            String union = Json.str(u, "zenvoTecId");
            String shift = Json.str(u, "shift").isEmpty() ? Json.str(u, "selectedShift") : Json.str(u, "shift");
            JsonObject a = store.byId("dcp_areas", Json.str(u, "id"));
            if (a != null && Json.str(p, "id").equals(Json.str(a, "dtp_id"))) {
                if (Json.bool(u, "isModified", false)) a.addProperty("shift", shift);
                continue;
            }
            if (store.byId("micro_unions", union) == null) throw ApiError.notFound("Micro union not found.");
            boolean present = false;
            for (JsonObject o : store.where("dcp_areas", "dtp_id", Json.str(p, "id"))) {
                present |= union.equals(Json.str(o, "sales_area_id")) && "active".equals(Json.str(o, "status"));
            }
            if (!present) {
                store.insert("dcp_areas", Json.obj("dtp_id", Json.str(p, "id"), "sales_area_id", union, "shift", shift,
                        "reporting_time", "", "sort_order", "", "status", "active"));
            }
        }
        return Json.obj("message", "Area added successfully.", "response_code", "200");
    }

    /** TorveFenDetailsApiResponse: the doctors planned in an area. */
    private Object doctorList(Request req) {
        date(req.path("date"));
        JsonObject a = ownArea(req, req.path("dtpAreaId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : activeDoctors(Json.str(a, "id"))) {
            JsonObject d = e.getAsJsonObject();
            JsonObject doc = store.byId("doctors", Json.str(d, "advisor_id"));
            list.add(Json.obj("id", Json.str(d, "id"), "advisor_id", Json.str(d, "advisor_id"),
                    "dtp_id", Json.str(d, "dtp_id"), "dtpa_id", Json.str(d, "dtpa_id"),
                    "chember_id", Json.str(d, "chember_id"), "reporting_time", Json.str(d, "reporting_time"),
                    "completed_flag", Json.str(d, "completed_flag"), "status", "1",
                    "advisor_info", doc == null ? null : Json.obj("id", Json.str(doc, "id"),
                            "advisor_name", Json.str(doc, "advisor_name"), "advisor_code", Json.str(doc, "advisor_code"),
                            "degree", Json.str(doc, "degree"), "specialization", DoctorHandlers.specialityName(store, doc)),
                    "promo_gifts", new JsonArray(), "promo_ppm", new JsonArray(), "promo_samples", new JsonArray()));
        }
        return Json.obj("doctors", list, "message", "Doctors.", "response_code", 200);
    }

    /** Plans a doctor (at a chamber) in an area; a doctor already planned there gets 422. */
    private Object addDoctor(Request req) {
        JsonObject a = ownArea(req, req.required("dtpa_id"));
        if (!Json.str(a, "dtp_id").equals(req.required("dtp_id"))) throw ApiError.badRequest("The area is not in this plan.");
        String doctorId = req.required("advisor_id");
        JsonObject doc = store.byId("doctors", doctorId);
        if (doc == null || !"active".equals(Json.str(doc, "status"))) throw ApiError.notFound("Doctor not found.");
        for (JsonElement d : activeDoctors(Json.str(a, "id"))) {
            if (doctorId.equals(Json.str(d.getAsJsonObject(), "advisor_id"))) {
                throw ApiError.badRequest("This doctor is in the plan already.");
            }
        }
        String chamber = req.param("chamber_id");
        store.insert("dcp_doctors", Json.obj("dtp_id", Json.str(a, "dtp_id"), "dtpa_id", Json.str(a, "id"),
                "advisor_id", doctorId, "chember_id", chamber == null ? "" : chamber,
                "reporting_time", req.param("reporting_time") == null ? "" : reportingTime(req.param("reporting_time")),
                "completed_flag", "N", "status", "active"));
        return Json.obj("message", "Doctor added successfully.", "response_code", "200");
    }

    /** The reporting time as the app sends it (the plan date, a space, hh:mm AM/PM) in the form the plan serves. */
    private static String reportingTime(String text) {
        String t = text.trim();
        int cut = t.lastIndexOf(' ', t.lastIndexOf(' ') - 1);
        try {
            LocalTime time = LocalTime.parse(t.substring(cut + 1), DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
            return date(t.substring(0, Math.max(cut, 0))).atTime(time).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("Invalid reporting time: " + text);
        }
    }

    /** action_type delete: takes the planned doctor (id) out of the plan. */
    private Object deleteDoctor(Request req) {
        if (!"delete".equals(req.required("action_type"))) throw ApiError.badRequest("Unknown action type.");
        JsonObject d = store.byId("dcp_doctors", req.required("id"));
        if (d == null || !"active".equals(Json.str(d, "status"))) throw ApiError.notFound("Doctor not found in the plan.");
        ownArea(req, Json.str(d, "dtpa_id"));
        if ("Y".equals(Json.str(d, "completed_flag"))) throw ApiError.badRequest("This visit is reported already.");
        d.addProperty("status", "deleted");
        return Json.obj("message", "Doctor removed successfully.", "response_code", "200");
    }

    /** TorveFenAddDoctorApiResponse: the chambers of the doctors in a micro union (one row per chamber). */
    private Object areaDoctors(Request req) {
        String union = req.path("sales_area");
        JsonArray list = new JsonArray();
        for (JsonObject doc : store.all("doctors")) {
            if (!"active".equals(Json.str(doc, "status"))) continue;
            for (JsonObject c : store.where("chambers", "advisor_id", Json.str(doc, "id"))) {
                if (!"active".equals(Json.str(c, "status"))) continue;
                if (!union.equals(Json.str(c, "sales_area_id")) && !union.equals(Json.str(doc, "micro_union_id"))) continue;
                list.add(Json.obj("id", Json.str(c, "id"), "advisor_id", Json.str(doc, "id"),
                        "chamber_name", Json.str(c, "chamber_name"), "chamber_address", Json.str(c, "chamber_address"),
                        "chamber_phone", Json.str(doc, "chamber_phone"), "sales_area_id", union, "status", "1",
                        "advisor", Json.obj("id", Json.str(doc, "id"), "advisor_name", Json.str(doc, "advisor_name"),
                                "degree", Json.str(doc, "degree"), "advisor_code", Json.str(doc, "advisor_code"),
                                "search_keywords", Json.str(doc, "advisor_name") + " " + Json.str(doc, "advisor_code"))));
            }
        }
        return Json.obj("doctor_list", list, "message", "Doctors.", "response_code", "200");
    }

    /** Moves an area (mtpdd_id) with its doctors to the user's plan of date_to. */
    private Object shiftMarket(Request req) {
        JsonObject a = ownArea(req, req.required("mtpdd_id"));
        LocalDate to = date(req.required("date_to"));
        JsonObject from = store.byId("dcp_plans", Json.str(a, "dtp_id"));
        if (to.toString().equals(Json.str(from, "plan_date"))) throw ApiError.badRequest("The area is planned on this date already.");
        if (to.isBefore(Store.today())) throw ApiError.badRequest("A market cannot be shifted to a past date.");
        String target = Json.str(planOrNew(req.userId(), to), "id");
        a.addProperty("dtp_id", target);
        for (JsonElement d : activeDoctors(Json.str(a, "id"))) d.getAsJsonObject().addProperty("dtp_id", target);
        return Json.obj("message", "Market shifted successfully.", "response_code", "200");
    }

    /** Marks the days from_date..to_date as leave / holiday / meeting (or visit) with the note. */
    private Object changePlan(Request req) {
        LocalDate from = date(req.required("from_date"));
        String toText = req.param("to_date");
        LocalDate to = toText == null || toText.trim().isEmpty() ? from : date(toText);
        if (to.isBefore(from)) throw ApiError.badRequest("The to date must not be before the from date.");
        String leave = flag(req, "leave_flag"), holiday = flag(req, "holiday_flag"), meeting = flag(req, "meeting_flag");
        if (!"Y".equals(leave) && !"Y".equals(holiday) && !"Y".equals(meeting)) {
            throw ApiError.badRequest("Please select leave, holiday or meeting.");
        }
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            JsonObject p = planOrNew(req.userId(), d);
            p.addProperty("visit_flag", flag(req, "visit_flag"));
            p.addProperty("leave_flag", leave);
            p.addProperty("holiday_flag", holiday);
            p.addProperty("meeting_flag", meeting);
            p.addProperty("plan_note", req.param("plan_note") == null ? "" : req.param("plan_note"));
        }
        return Json.obj("message", "Plan changed successfully.", "response_code", "200");
    }

    private static String flag(Request req, String name) {
        return "Y".equals(req.param(name)) ? "Y" : "N";
    }

    /** PromoStockApiResponse: per shift of the day's areas, the user's promo stock and the day's requested quantity. */
    private Object promoSummary(Request req) {
        LocalDate day = date(req.path("date"));
        JsonObject p = plan(req.userId(), day);
        JsonArray days = new JsonArray();
        if (p != null && visitDay(p)) {
            java.util.LinkedHashSet<String> shifts = new java.util.LinkedHashSet<>();
            for (JsonObject a : store.where("dcp_areas", "dtp_id", Json.str(p, "id"))) {
                if ("active".equals(Json.str(a, "status"))) shifts.add(Json.str(a, "shift"));
            }
            for (String shift : shifts) {
                JsonArray set = new JsonArray();
                for (JsonObject s : store.where("promo_stock", "user_id", req.userId())) {
                    long req1 = 0;
                    for (JsonObject q : store.where("dcp_promo_requisitions", "user_id", req.userId())) {
                        if (day.toString().equals(Json.str(q, "plan_date")) && Json.str(s, "prod_id").equals(Json.str(q, "prod_id"))) {
                            req1 += Json.num(q, "qty");
                        }
                    }
                    set.add(Json.obj("prod_id", Json.str(s, "prod_id"), "prod_name", Json.str(s, "prod_name"),
                            "promo_type", Json.num(s, "promo_type"), "stock", Json.str(s, "stock"),
                            "today_req", String.valueOf(req1)));
                }
                days.add(Json.obj("shift", shift, "dataset", set));
            }
        }
        return Json.obj("code", 200, "day_detail", days, "message", "Promo stock.");
    }

    /** ZenvoTecAreaApiResponse {data: {territory: [{id, area_name, microunions: [{id, area_name}]}]}}. */
    private Object territoryUnions(Request req) {
        String area = req.path("sales_area");
        JsonObject t = store.byId("sales_areas", area);
        if (t == null) throw ApiError.notFound("Territory not found.");
        JsonArray unions = new JsonArray();
        for (JsonObject m : store.where("micro_unions", "sales_area_id", area)) {
            if ("active".equals(Json.str(m, "status"))) unions.add(Json.pick(m, "id", "area_name", "display_code"));
        }
        JsonArray territories = new JsonArray();
        territories.add(Json.obj("id", area, "area_name", Json.str(t, "area_name"), "display_code",
                Json.str(t, "display_code"), "status", "1", "warehouse_id", Json.str(t, "warehouse_id"), "microunions", unions));
        return Json.obj("data", Json.obj("message", "Micro unions.", "response_code", "200", "territory", territories));
    }
}
