// Stand-in for the app's backend (not part of the app): the daily call report's calls (AlriZaApi): the day's visits,
// recording / cancelling a doctor visit, changing the doctor, promo materials, and the manager's DCR status / verify.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Works on the call plan's store (CallPlanHandlers: `dcp_plans`, `dcp_areas`, `dcp_doctors` with completed_flag
 * N = not yet, Y = visited, C = cancelled). A visit or a cancel writes a call record (`dcr_records`: id, dtp_id,
 * dtpad_id = the planned doctor row, user_id, advisor_id, chember_id, advisor_note, visit_note, guest_adv_name,
 * accompany_by, visit_time, status visited|canceled, is_verified Y|N, verified_by) and its promo materials
 * (`dcr_promos`: dcr_id, prod_id, prod_name, promo_type, qty) taken from the user's `promo_stock`; before the visit a
 * doctor row may carry planned promo materials (`dcp_doctor_promos`: id, dtpad_id, prod_id, prod_name, promo_type, qty),
 * which the visit form shows and may remove, and which the visit replaces by what it sends. A manager reads and verifies the call records of the users whose territory
 * lies under the manager's area.
 */
public final class CallReportHandlers implements Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/mobile/visit-history-record-v2", this::history);
        r.get("api/mobile/get-dcr-visit-summary/{userId}/{date}", this::summary);
        r.get("api/mobile/get-dcr-visit-summary-advisor/{dtpa_id}", this::summaryAdvisor);
        r.post("api/mobile/create-call-record-v2", this::visit);
        r.put("api/mobile/cancel-dcr/{dtp_details_id}", this::cancel);
        r.put("api/mobile/change-advisor-in-dcr/{dtp_details_id}/{doctor_id}", this::changeDoctor);
        r.get("api/mobile/get-promo-material-list-v2", this::promoMaterials);
        r.delete("api/mobile/delete-promo-requisition/{prod_id}", this::removePromo);
        r.get("api/mobile/get-territory-list-under-higher-sales-area-v2", this::territories);
        r.get("api/mobile/get-dcr-status", this::status);
        r.put("api/mobile/verify-dcr", this::verify);
    }

    private JsonObject plan(String userId, LocalDate day) {
        for (JsonObject p : store.where("dcp_plans", "user_id", userId)) {
            if (day.toString().equals(Json.str(p, "plan_date"))) return p;
        }
        return null;
    }

    private java.util.List<JsonObject> activeAreas(JsonObject plan) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject a : store.where("dcp_areas", "dtp_id", Json.str(plan, "id"))) {
            if ("active".equals(Json.str(a, "status"))) out.add(a);
        }
        return out;
    }

    private java.util.List<JsonObject> activeDoctors(String areaId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject d : store.where("dcp_doctors", "dtpa_id", areaId)) {
            if ("active".equals(Json.str(d, "status"))) out.add(d);
        }
        return out;
    }

    private JsonObject doctor(String id) {
        JsonObject d = store.byId("doctors", id);
        if (d == null) return null;
        return Json.obj("id", id, "advisor_name", Json.str(d, "advisor_name"), "advisor_code", Json.str(d, "advisor_code"),
                "degree", Json.str(d, "degree"), "specialization", DoctorHandlers.specialityName(store, d), "phone", Json.str(d, "phone"),
                "bmdc_number", Json.str(d, "bmdc_number"), "status", "1");
    }

    private JsonObject areaInfo(String id, String shift) {
        JsonObject m = store.byId("micro_unions", id);
        if (m == null) m = store.byId("sales_areas", id);
        return Json.obj("id", Long.parseLong(id), "area_name", m == null ? "" : Json.str(m, "area_name"),
                "display_code", m == null ? "" : Json.str(m, "display_code"), "area_code", m == null ? "" : Json.str(m, "area_code"), "shift", shift);
    }

    private JsonObject record(String doctorRowId) {
        for (JsonObject r : store.where("dcr_records", "dtpad_id", doctorRowId)) return r;
        return null;
    }

    private JsonArray promos(String dcrId) {
        JsonArray list = new JsonArray();
        for (JsonObject p : store.where("dcr_promos", "dcr_id", dcrId)) list.add(p);
        return list;
    }

    /** The promo materials planned for a doctor row before the visit (`dcp_doctor_promos`). */
    private JsonArray planned(String doctorRowId) {
        JsonArray list = new JsonArray();
        for (JsonObject p : store.where("dcp_doctor_promos", "dtpad_id", doctorRowId)) {
            list.add(Json.obj("id", Json.str(p, "id"), "prod_id", Json.str(p, "prod_id"), "prod_name", Json.str(p, "prod_name"),
                    "prod_code", Json.str(p, "prod_id"), "promo_type", Json.str(p, "promo_type"), "qty", Json.str(p, "qty")));
        }
        return list;
    }

    /** The planned doctor row of the caller (404 when unknown or another user's). */
    private JsonObject ownDoctorRow(Request req, String id) {
        JsonObject d = store.byId("dcp_doctors", id);
        JsonObject p = d == null ? null : store.byId("dcp_plans", Json.str(d, "dtp_id"));
        if (p == null || !"active".equals(Json.str(d, "status")) || !req.userId().equals(Json.str(p, "user_id"))) {
            throw ApiError.notFound("Doctor not found in your plan.");
        }
        return d;
    }

    /** AlriZaApiResponse: today's plan with its areas and their planned doctors (null when nothing is planned). */
    private Object history(Request req) {
        JsonObject p = plan(req.userId(), Store.today());
        if (p == null) return Json.obj("history_record", null, "message", "No plan for today.", "response_code", 200);
        JsonArray areas = new JsonArray();
        boolean done = true;
        for (JsonObject a : activeAreas(p)) {
            JsonArray details = new JsonArray();
            for (JsonObject d : activeDoctors(Json.str(a, "id"))) {
                done &= !"N".equals(Json.str(d, "completed_flag"));
                JsonObject rec = record(Json.str(d, "id"));
                details.add(Json.obj("id", Json.str(d, "id"), "dtp_id", Json.str(p, "id"), "dtpa_id", Json.str(a, "id"),
                        "advisor_id", Json.str(d, "advisor_id"), "advisor_info", doctor(Json.str(d, "advisor_id")),
                        "chember_id", Json.str(d, "chember_id"), "completed_flag", Json.str(d, "completed_flag"),
                        "reporting_time", Json.str(d, "reporting_time"), "status", "1",
                        "accompany_by", rec == null ? "" : Json.str(rec, "accompany_by"), "accompany_flag", "N",
                        "am_accompany_flag", "N", "hqp_accompany_flag", "N", "rsm_accompany_flag", "N",
                        "customer_id", "", "customer_info", "", "is_customer", "N", "order_flag", "N", "order_amount", "0",
                        "promo_material", rec == null ? planned(Json.str(d, "id")) : promos(Json.str(rec, "id")), "sort_order", "1"));
            }
            areas.add(Json.obj("id", Json.str(a, "id"), "dtp_id", Json.str(p, "id"), "sales_area_id", Json.str(a, "sales_area_id"),
                    "reporting_time", Json.str(a, "reporting_time"), "dtpa_note", "", "area_info", areaInfo(Json.str(a, "sales_area_id"), Json.str(a, "shift")),
                    "dtp_details", details));
        }
        // plan_date as the app reads it (AlriZaEventHandler: "yyyy-MM-dd HH:mm:ss").
        return Json.obj("history_record", Json.obj("id", Json.str(p, "id"), "user_id", Json.str(p, "user_id"),
                "plan_date", Json.str(p, "plan_date") + " 00:00:00", "plan_note", Json.str(p, "plan_note"), "dtp_note", Json.str(p, "plan_note"),
                "completed_flag", done ? "Y" : "N", "dcr_id", "", "mtpd_id", "", "get_dtp_area", areas),
                "message", "Visit history.", "response_code", 200);
    }

    /** VisitSummaryApiResponse: the user's planned doctors that day, counted by visited / cancelled / not yet. */
    private Object summary(Request req) {
        String userId = req.path("userId");
        if (!userId.equals(req.userId()) && !underManager(req.user, store.byId("users", userId))) {
            throw ApiError.notFound("User not found.");
        }
        JsonObject p = plan(userId, CallPlanHandlers.date(req.path("date")));
        int visited = 0, canceled = 0, unvisited = 0;
        if (p != null) {
            for (JsonObject a : activeAreas(p)) {
                for (JsonObject d : activeDoctors(Json.str(a, "id"))) {
                    String f = Json.str(d, "completed_flag");
                    if ("Y".equals(f)) visited++; else if ("C".equals(f)) canceled++; else unvisited++;
                }
            }
        }
        return Json.obj("message", "Visit summary.", "response_code", 200, "summary", Json.obj("total_visited",
                String.valueOf(visited), "total_canceled", String.valueOf(canceled), "total_unvisited", String.valueOf(unvisited)));
    }

    /**
     * VisitSummaryDetailsApiResponse: a reported planned doctor with chamber and call record. The app sends the
     * planned doctor row's id (DailyZaltaRoDetails.dtpDetailsId, from the area sheet's visited row).
     */
    private Object summaryAdvisor(Request req) {
        JsonObject row = store.byId("dcp_doctors", req.path("dtpa_id"));
        JsonObject a = row == null ? null : store.byId("dcp_areas", Json.str(row, "dtpa_id"));
        JsonObject p = a == null ? null : store.byId("dcp_plans", Json.str(a, "dtp_id"));
        if (p == null || (!req.userId().equals(Json.str(p, "user_id"))
                && !underManager(req.user, store.byId("users", Json.str(p, "user_id"))))) {
            throw ApiError.notFound("Visit not found.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject d : java.util.Collections.singletonList(row)) {
            JsonObject doc = store.byId("doctors", Json.str(d, "advisor_id"));
            JsonObject ch = store.byId("chambers", Json.str(d, "chember_id"));
            JsonObject rec = record(Json.str(d, "id"));
            JsonObject dcr = rec == null ? null : Json.obj("id", Long.parseLong(Json.str(rec, "id")), "dtp_id", Json.str(rec, "dtp_id"),
                    "dtpad_id", Json.str(rec, "dtpad_id"), "advisor_note", Json.str(rec, "advisor_note"),
                    "visit_note", Json.str(rec, "visit_note"), "visit_time", Json.str(rec, "visit_time"),
                    "guest_adv_name", Json.str(rec, "guest_adv_name"),
                    "is_guest_adv", Json.str(rec, "guest_adv_name").isEmpty() ? "N" : "Y", "visit_details", promos(Json.str(rec, "id")));
            list.add(Json.obj("id", Long.parseLong(Json.str(d, "id")), "dtp_id", Json.str(p, "id"), "dtpa_id", Json.str(a, "id"),
                    "advisor_id", Json.str(d, "advisor_id"), "chember_id", Json.str(d, "chember_id"),
                    "accompany_by", rec == null ? "" : Json.str(rec, "accompany_by"), "accompany_flag", "N", "accompany_by_info", null,
                    "advisor_info", doc == null ? null : Json.obj("id", Long.parseLong(Json.str(doc, "id")),
                            "advisor_name", Json.str(doc, "advisor_name"), "degree", Json.str(doc, "degree"),
                            "specialization", DoctorHandlers.specialityName(store, doc)),
                    "chamber_info", ch == null ? null : Json.obj("id", Long.parseLong(Json.str(ch, "id")),
                            "chamber_name", Json.str(ch, "chamber_name"), "chamber_address", Json.str(ch, "chamber_address"),
                            "chember_starts", "", "chembar_ends", "", "chember_days", ""),
                    "dcr", dcr));
        }
        return Json.obj("count_data", list.size(), "dcp_dcr_dtl", list, "message", "Visit summary details.", "response_code", 200);
    }

    private static String opt(Request req, String name) {
        String v = req.param(name);
        return v == null ? "" : v.trim();
    }

    /** Records a visit to a planned doctor; its promo materials leave the user's stock. */
    private Object visit(Request req) {
        JsonObject d = ownDoctorRow(req, req.required("id"));
        if (!"N".equals(Json.str(d, "completed_flag"))) throw ApiError.badRequest("This doctor's visit is already reported.");
        JsonArray items = new JsonArray();
        String promo = opt(req, "promo_material");
        if (!promo.isEmpty() && !"null".equals(promo)) {
            try {
                for (JsonElement e : JsonParser.parseString(promo).getAsJsonArray()) {
                    if (e != null && e.isJsonObject()) items.add(e);
                }
            } catch (RuntimeException e) {
                throw ApiError.badRequest("Invalid promo_material.");
            }
        }
        String userId = req.userId();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject stock = stock(userId, Json.str(it, "prod_id"));
            long qty = qty(it);
            if (stock == null) throw ApiError.badRequest("Unknown promo material " + Json.str(it, "prod_id") + ".");
            if (qty <= 0 || qty > Long.parseLong(Json.str(stock, "stock"))) {
                throw ApiError.badRequest("Quantity of " + Json.str(stock, "prod_name") + " must be 1 to " + Json.str(stock, "stock") + ".");
            }
        }
        JsonObject rec = store.insert("dcr_records", Json.obj("dtp_id", Json.str(d, "dtp_id"), "dtpad_id", Json.str(d, "id"),
                "user_id", userId, "advisor_id", Json.str(d, "advisor_id"), "chember_id", Json.str(d, "chember_id"),
                "advisor_note", opt(req, "advisor_note"), "visit_note", "", "guest_adv_name", opt(req, "guest_doctor"),
                "accompany_by", opt(req, "accompanies"), "visit_lat", opt(req, "visit_lat"), "visit_lon", opt(req, "visit_lon"),
                "visit_time", LocalDateTime.now().format(TIME), "status", "visited", "is_verified", "N", "verified_by", ""));
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject stock = stock(userId, Json.str(it, "prod_id"));
            long qty = qty(it);
            stock.addProperty("stock", String.valueOf(Long.parseLong(Json.str(stock, "stock")) - qty));
            store.insert("dcr_promos", Json.obj("dcr_id", Json.str(rec, "id"), "prod_id", Json.str(stock, "prod_id"),
                    "prod_name", Json.str(stock, "prod_name"), "promo_type", Json.str(stock, "promo_type"), "qty", String.valueOf(qty)));
        }
        store.delete("dcp_doctor_promos", "dtpad_id", Json.str(d, "id"));
        d.addProperty("completed_flag", "Y");
        return Json.obj("message", "Visit recorded successfully.", "response_code", "200");
    }

    private JsonObject stock(String userId, String prodId) {
        for (JsonObject s : store.where("promo_stock", "user_id", userId)) {
            if (Json.str(s, "prod_id").equals(prodId)) return s;
        }
        return null;
    }

    private static long qty(JsonObject item) {
        try {
            return Long.parseLong(Json.str(item, "qty").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Cancels a planned doctor's visit; the reason is required. */
    private Object cancel(Request req) {
        JsonObject d = ownDoctorRow(req, req.path("dtp_details_id"));
        String note = opt(req, "visit_note");
        if (note.isEmpty()) throw ApiError.badRequest("Please write why the visit is cancelled.");
        if (!"N".equals(Json.str(d, "completed_flag"))) throw ApiError.badRequest("This doctor's visit is already reported.");
        store.insert("dcr_records", Json.obj("dtp_id", Json.str(d, "dtp_id"), "dtpad_id", Json.str(d, "id"),
                "user_id", req.userId(), "advisor_id", Json.str(d, "advisor_id"), "chember_id", Json.str(d, "chember_id"),
                "advisor_note", "", "visit_note", note, "guest_adv_name", "", "accompany_by", "",
                "visit_time", LocalDateTime.now().format(TIME), "status", "canceled", "is_verified", "N", "verified_by", ""));
        d.addProperty("completed_flag", "C");
        return Json.obj("message", "Visit cancelled successfully.", "response_code", "200");
    }

    /** Puts another doctor in a planned, not yet reported visit. */
    private Object changeDoctor(Request req) {
        JsonObject d = ownDoctorRow(req, req.path("dtp_details_id"));
        JsonObject doc = store.byId("doctors", req.path("doctor_id"));
        if (doc == null) throw ApiError.notFound("Doctor not found.");
        if (!"N".equals(Json.str(d, "completed_flag"))) throw ApiError.badRequest("This doctor's visit is already reported.");
        if (Json.str(doc, "id").equals(Json.str(d, "advisor_id"))) throw ApiError.badRequest("This doctor is already planned.");
        d.addProperty("advisor_id", Json.str(doc, "id"));
        JsonObject ch = store.find("chambers", "advisor_id", Json.str(doc, "id"));
        d.addProperty("chember_id", ch == null ? "" : Json.str(ch, "id"));
        return Json.obj("message", "Doctor changed successfully.", "response_code", "200");
    }

    /** PelnoBexApiResponse: the user's promo materials in stock (qty = what is left). */
    private Object promoMaterials(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : store.where("promo_stock", "user_id", req.userId())) {
            if (Long.parseLong(Json.str(s, "stock")) <= 0) continue;
            // id "0": not yet saved for a doctor (the visit form drops such a row locally, a saved one through the server).
            list.add(Json.obj("id", "0", "prod_id", Json.str(s, "prod_id"), "prod_name", Json.str(s, "prod_name"),
                    "prod_code", Json.str(s, "prod_id"), "promo_type", Json.str(s, "promo_type"), "qty", Json.str(s, "stock")));
        }
        return Json.obj("message", "Promo materials.", "promo_material_list", list, "response_code", 200);
    }

    /** Drops a promo material planned for one of the user's doctors (a saved row of the visit form), before the visit. */
    private Object removePromo(Request req) {
        JsonObject item = store.byId("dcp_doctor_promos", req.path("prod_id"));
        JsonObject row = item == null ? null : store.byId("dcp_doctors", Json.str(item, "dtpad_id"));
        JsonObject p = row == null ? null : store.byId("dcp_plans", Json.str(row, "dtp_id"));
        if (p == null || !req.userId().equals(Json.str(p, "user_id"))) throw ApiError.notFound("Promo material not found.");
        if (!"N".equals(Json.str(row, "completed_flag"))) throw ApiError.badRequest("This doctor's visit is already reported.");
        store.delete("dcp_doctor_promos", "id", Json.str(item, "id"));
        return Json.obj("message", "Promo material removed successfully.", "response_code", "200");
    }

    /** Whether user u's territory lies under the manager's area. */
    private boolean underManager(JsonObject manager, JsonObject u) {
        if (manager == null || u == null || !"203".equals(Json.str(manager, "role_id"))) return false;
        String area = Json.str(manager, "area_id");
        JsonObject a = store.byId("sales_areas", Json.str(u, "area_id"));
        return a != null && area.equals(Json.str(a, "parent_id"));
    }

    /** TerritoryListApiResponse: the territories under the manager's area, each with the user working it. */
    private Object territories(Request req) {
        String area = Json.str(req.user, "area_id");
        JsonArray list = new JsonArray();
        for (JsonObject a : store.where("sales_areas", "parent_id", area)) {
            JsonObject u = store.find("users", "area_id", Json.str(a, "id"));
            if (u == null) continue;
            list.add(Json.obj("id", Json.str(a, "id"), "area_name", Json.str(a, "area_name"),
                    "display_code", Json.str(a, "display_code"), "status", "1", "user_id", Json.str(u, "id")));
        }
        return Json.obj("count", list.size(), "message", "Territories.", "response_code", 200, "sales_areas", list);
    }

    /** NorneVelApiResponse: a team member's plan that day with its call records not yet verified (visit_record null without a plan). */
    private Object status(Request req) {
        String userId = req.param("user_id");
        String date = req.param("date");
        if (userId == null || userId.isEmpty()) throw ApiError.badRequest("Please select a territory.");
        LocalDate day = date == null || date.isEmpty() ? Store.today() : CallPlanHandlers.date(date);
        if (!underManager(req.user, store.byId("users", userId))) throw ApiError.notFound("User not found in your team.");
        JsonObject p = plan(userId, day);
        if (p == null) return Json.obj("response_code", "200", "visit_record", null);
        JsonArray areas = new JsonArray();
        JsonArray calls = new JsonArray();
        boolean reported = false, allVerified = true;
        for (JsonObject a : activeAreas(p)) {
            areas.add(Json.obj("id", Long.parseLong(Json.str(a, "id")), "dtp_id", Json.str(p, "id"),
                    "sales_area_id", Json.str(a, "sales_area_id"), "shift", Json.str(a, "shift"),
                    "reporting_time", Json.str(a, "reporting_time"), "status", "1"));
        }
        for (JsonObject r : store.where("dcr_records", "dtp_id", Json.str(p, "id"))) {
            // The list is what is left to verify: the screen shows no verified mark, so a verified record leaves it.
            reported = true;
            if ("Y".equals(Json.str(r, "is_verified"))) continue;
            allVerified = false;
            JsonObject doc = store.byId("doctors", Json.str(r, "advisor_id"));
            JsonObject row = store.byId("dcp_doctors", Json.str(r, "dtpad_id"));
            JsonObject area = row == null ? null : store.byId("dcp_areas", Json.str(row, "dtpa_id"));
            calls.add(Json.obj("id", Json.str(r, "id"), "dtp_id", Json.str(p, "id"), "user_id", userId,
                    "advisor_id", Json.str(r, "advisor_id"), "chember_id", Json.str(r, "chember_id"),
                    "get_advisor", Json.obj("id", Json.str(r, "advisor_id"), "advisor_name", doc == null ? "" : Json.str(doc, "advisor_name")),
                    "get_promos", promos(Json.str(r, "id")), "accompany_by", Json.str(r, "accompany_by"),
                    "shift", area == null ? "" : Json.str(area, "shift"), "status", Json.str(r, "status"),
                    "is_verified", Json.str(r, "is_verified"), "verified_by", Json.str(r, "verified_by"),
                    "visit_time", Json.str(r, "visit_time")));
        }
        return Json.obj("response_code", "200", "visit_record", Json.obj("id", Long.parseLong(Json.str(p, "id")),
                "user_id", userId, "plan_date", Json.str(p, "plan_date"), "dtp_note", Json.str(p, "plan_note"),
                "completed_flag", reported && allVerified ? "Y" : "N", "dcr_id", "", "mtpd_id", "",
                "status", reported && allVerified ? "verified" : "pending", "get_dtp_area", areas,
                "fetch_day_call_record", calls));
    }

    /** Verifies the chosen call records (ids comma separated) of the manager's team. */
    private Object verify(Request req) {
        String ids = opt(req, "ids").replace("[", "").replace("]", "").replace("\"", "");
        java.util.List<JsonObject> recs = new java.util.ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject r = store.byId("dcr_records", id.trim());
            if (r == null || !underManager(req.user, store.byId("users", Json.str(r, "user_id")))) {
                throw ApiError.notFound("Call record " + id.trim() + " not found in your team.");
            }
            if ("Y".equals(Json.str(r, "is_verified"))) throw ApiError.badRequest("Call record " + id.trim() + " is already verified.");
            recs.add(r);
        }
        if (recs.isEmpty()) throw ApiError.badRequest("Please select at least one call record.");
        for (JsonObject r : recs) {
            r.addProperty("is_verified", "Y");
            r.addProperty("verified_by", req.userId());
        }
        return Json.obj("message", "DCR verified successfully.", "response_code", "200");
    }
}
