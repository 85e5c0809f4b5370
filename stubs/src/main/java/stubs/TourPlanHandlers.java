// Stand-in for the app's backend (not part of the app): the monthly tour plan (ZaltaRoApi) - a
// representative's month template, its days, submission and status - and the area manager's review of it.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Plans (`tour_plans`: id, user_id, month_key MMyyyy as the app's month picker sends it, plan_mnyr "December 2026"
 * shown, submission_date, verify_date, verify_by, approve_date, status draft|submitted|verified|revised). Days
 * (`tour_days`: id, mtp_id, plan_date "yyyy-MM-dd 00:00:00", visit_flag, leave_flag, holiday_flag, meeting_flag,
 * plan_note, is_modified): a new template has one unplanned day per date (visit_flag "D", the others "N": the app
 * plans a "D" day as new, resets a deleted day to "D", and its review shows "D" without areas as not planned); a
 * planned visit is "Y" (the app updates it, and its review lists the areas of a "Y" day) with micro unions in
 * `tour_day_details` (id, mtpd_id = day id, sales_area_id = micro union id, shift M|E); leave / holiday / meeting:
 * visit "N" and that flag "Y". The app's calendar counts the "D" days and offers submitting when none is left.
 * Seeded plans give `month_offset` (months from today) instead of month_key, and days by `day` of the month.
 */
public final class TourPlanHandlers implements Area {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        resolveSeed();
        r.get("api/mobile/tour-plan/{monthYear}", this::plan);
        r.post("api/mobile/create-mtp-template", this::createTemplate);
        r.put("api/mobile/delete-tour-day", this::deleteDay);
        r.put("api/mobile/submit-mio-date-info", this::submit);
        r.get("api/mobile/mio-verification-state-v2/{monthYear}", this::status);
        r.post("api/mobile/create-tour-day-v2", this::createDay);
        r.put("api/mobile/update-tour-day", this::updateDay);
        r.delete("api/mobile/del-micro-union", this::removeDetail);
        r.get("api/mobile/get-unverified-mtp-list-by-am", this::reviewList);
        r.get("api/mobile/mio-visit-data/{request_id}", this::reviewDays);
        r.put("api/mobile/mio-verification-process", this::verify);
        r.put("api/mobile/review-submitted-mtp-request/{id}", this::revise);
        r.put("api/mobile/update-mtp-day-by-manager", this::managerDay);
    }

    // ---- seed ----

    private void resolveSeed() {
        for (JsonObject p : store.all("tour_plans")) {
            if (!p.has("month_offset")) continue;
            YearMonth ym = YearMonth.from(Store.today()).plusMonths(Json.num(p, "month_offset"));
            p.remove("month_offset");
            p.addProperty("month_key", key(ym));
            p.addProperty("plan_mnyr", label(ym));
            for (JsonObject d : store.where("tour_days", "mtp_id", Json.str(p, "id"))) {
                if (d.has("day")) d.addProperty("plan_date", date(ym.atDay((int) Json.num(d, "day"))));
                d.remove("day");
            }
        }
    }

    private static String key(YearMonth ym) {
        return String.format("%02d%04d", ym.getMonthValue(), ym.getYear());
    }

    private static String label(YearMonth ym) {
        return ym.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + ym.getYear();
    }

    private static String date(LocalDate d) {
        return d + " 00:00:00";
    }

    private JsonObject myPlan(Request req, String monthKey) {
        for (JsonObject p : store.where("tour_plans", "user_id", req.userId())) {
            if (monthKey.equals(Json.str(p, "month_key"))) return p;
        }
        return null;
    }

    private JsonObject planOf(String planId) {
        JsonObject p = store.byId("tour_plans", planId);
        if (p == null) throw ApiError.notFound("Tour plan not found.");
        return p;
    }

    private JsonObject dayOf(String dayId) {
        JsonObject d = store.byId("tour_days", dayId);
        if (d == null) throw ApiError.notFound("Tour day not found.");
        return d;
    }

    /** The representative edits a day only while the plan is a draft or sent back for revision. */
    private JsonObject ownEditablePlan(Request req, JsonObject day) {
        JsonObject p = planOf(Json.str(day, "mtp_id"));
        if (!req.userId().equals(Json.str(p, "user_id"))) throw ApiError.forbidden("This tour plan is not yours.");
        String st = Json.str(p, "status");
        if (!"draft".equals(st) && !"revised".equals(st)) throw ApiError.badRequest("This tour plan has already been submitted.");
        return p;
    }

    /** A manager reviews the plans of the users whose sales area lies in (or under) the manager's area. */
    private boolean manages(JsonObject manager, String userId) {
        JsonObject u = store.byId("users", userId);
        if (u == null) return false;
        String area = Json.str(manager, "area_id");
        JsonObject a = store.byId("sales_areas", Json.str(u, "area_id"));
        return area.equals(Json.str(u, "area_id")) || (a != null && area.equals(Json.str(a, "parent_id")));
    }

    /**
     * A day is changed by the plan's author while it is a draft (or sent back), or by the reviewing manager while it
     * waits for review (the app's day screen sends a manager's edits through the same routes).
     */
    private void editable(Request req, JsonObject day) {
        JsonObject p = planOf(Json.str(day, "mtp_id"));
        if (req.userId().equals(Json.str(p, "user_id"))) ownEditablePlan(req, day);
        else submittedForReview(req, Json.str(p, "id"));
    }

    private JsonObject reviewedPlan(Request req, String planId) {
        JsonObject p = planOf(planId);
        if (!manages(req.user, Json.str(p, "user_id")) || req.userId().equals(Json.str(p, "user_id"))) {
            throw ApiError.forbidden("You cannot review this tour plan.");
        }
        return p;
    }

    private static boolean planned(JsonObject d) {
        return "Y".equals(Json.str(d, "visit_flag")) || "Y".equals(Json.str(d, "leave_flag")) || "Y".equals(Json.str(d, "holiday_flag"))
                || "Y".equals(Json.str(d, "meeting_flag"));
    }

    private List<JsonObject> days(String planId) {
        List<JsonObject> list = store.where("tour_days", "mtp_id", planId);
        list.sort((a, b) -> Json.str(a, "plan_date").compareTo(Json.str(b, "plan_date")));
        return list;
    }

    private String areaName(String microUnionId) {
        JsonObject m = store.byId("micro_unions", microUnionId);
        return m == null ? "" : Json.str(m, "area_name");
    }

    // ---- the representative's plan ----

    /** ZaltaRoApiResponse {message, response_code, tour_plan: ZaltaRo}; no plan for the month: tour_plan null. */
    private Object plan(Request req) {
        JsonObject p = myPlan(req, req.path("monthYear"));
        if (p == null) return Json.obj("message", "No tour plan for this month.", "response_code", "200", "tour_plan", null);
        JsonArray list = new JsonArray();
        int active = 0;
        List<JsonObject> days = days(Json.str(p, "id"));
        for (JsonObject d : days) {
            if (planned(d)) active++;
            JsonArray details = new JsonArray();
            for (JsonObject x : store.where("tour_day_details", "mtpd_id", Json.str(d, "id"))) {
                JsonObject area = Json.obj("area_name", areaName(Json.str(x, "sales_area_id")), "id",
                        Long.parseLong(Json.str(x, "sales_area_id")));
                details.add(Json.obj("id", Json.str(x, "id"), "mtpd_id", Json.str(d, "id"), "plan_date",
                        Json.str(d, "plan_date"), "sales_area", area, "sales_area_id", Json.str(x, "sales_area_id"),
                        "shift", Json.str(x, "shift"), "active_flag", "Y", "status", "1"));
            }
            JsonObject day = Json.pick(d, "id", "mtp_id", "plan_date", "visit_flag", "leave_flag", "holiday_flag",
                    "meeting_flag", "plan_note", "is_modified");
            day.add("get_sd_mtp_day_detail", details);
            day.addProperty("verified_date", Json.str(p, "verify_date"));
            day.addProperty("submit_date", Json.str(p, "submission_date"));
            list.add(day);
        }
        JsonObject plan = Json.pick(p, "id", "user_id", "plan_mnyr", "submission_date", "verify_date", "approve_date",
                "status");
        plan.addProperty("day_active", active);
        plan.addProperty("day_inactive", days.size() - active);
        plan.addProperty("day_total", days.size());
        plan.add("get_sd_mtp_day", list);
        return Json.obj("message", "Tour plan.", "response_code", "200", "tour_plan", plan);
    }

    /** CreateZaltaRoApiResponse: a draft plan with one unplanned day per date of the month. */
    private Object createTemplate(Request req) {
        int month, year;
        try {
            month = Integer.parseInt(req.required("for_month").trim());
            year = Integer.parseInt(req.required("for_year").trim());
            if (month < 1 || month > 12) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Select a valid month.");
        }
        YearMonth ym = YearMonth.of(year, month);
        if (myPlan(req, key(ym)) != null) throw ApiError.badRequest("A tour plan for " + label(ym) + " already exists.");
        JsonObject p = store.insert("tour_plans", Json.obj("user_id", req.userId(), "month_key", key(ym),
                "plan_mnyr", label(ym), "submission_date", "", "verify_date", "", "verify_by", "", "approve_date", "",
                "status", "draft"));
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            store.insert("tour_days", Json.obj("mtp_id", Json.str(p, "id"), "plan_date", date(ym.atDay(d)),
                    "visit_flag", "D", "leave_flag", "N", "holiday_flag", "N", "meeting_flag", "N", "plan_note", "",
                    "is_modified", "N"));
        }
        return Json.obj("message", "Tour plan for " + label(ym) + " created successfully.", "response_code", 200);
    }

    /** DeleteTourDayApiResponse: the day goes back to an unplanned working day (no note, no micro unions). */
    private Object deleteDay(Request req) {
        JsonObject d = dayOf(req.required("id"));
        ownEditablePlan(req, d);
        clearDay(d);
        return Json.obj("message", "Tour day deleted successfully.", "response_code", "200", "result", Json.str(d, "id"));
    }

    private void clearDay(JsonObject d) {
        for (String f : new String[] {"leave_flag", "holiday_flag", "meeting_flag"}) d.addProperty(f, "N");
        d.addProperty("visit_flag", "D");
        d.addProperty("plan_note", "");
        store.delete("tour_day_details", "mtpd_id", Json.str(d, "id"));
    }

    /** SubmitZaltaRoApiResponse: a draft (or revised) plan with every day planned goes to the manager. */
    private Object submit(Request req) {
        JsonObject p = planOf(req.required("id"));
        if (!req.userId().equals(Json.str(p, "user_id"))) throw ApiError.forbidden("This tour plan is not yours.");
        String st = Json.str(p, "status");
        if (!"draft".equals(st) && !"revised".equals(st)) throw ApiError.badRequest("This tour plan has already been submitted.");
        if (!days(Json.str(p, "id")).stream().allMatch(TourPlanHandlers::planned)) {
            throw ApiError.badRequest("Plan every day of the month before submitting.");
        }
        p.addProperty("status", "submitted");
        p.addProperty("submission_date", Store.today().toString());
        return Json.obj("message", "Tour plan submitted successfully.", "response_code", 200);
    }

    /** ZaltaRoStatusApiResponse {isApproved, message, response_code, track_state: [{date, msg, status, title}]}. */
    private Object status(Request req) {
        JsonObject p = myPlan(req, req.path("monthYear"));
        if (p == null) throw ApiError.notFound("No tour plan for this month.");
        String st = Json.str(p, "status");
        JsonArray track = new JsonArray();
        track.add(Json.obj("title", "Created", "date", "", "msg", "Tour plan of " + Json.str(p, "plan_mnyr") + " created.",
                "status", "done"));
        boolean submitted = !Json.str(p, "submission_date").isEmpty();
        track.add(Json.obj("title", "Submitted", "date", Json.str(p, "submission_date"),
                "msg", submitted ? "Submitted to the area manager." : "Not submitted yet.", "status", submitted ? "done" : "pending"));
        boolean verified = "verified".equals(st);
        track.add(Json.obj("title", "Verified", "date", Json.str(p, "verify_date"),
                "msg", verified ? "Verified by the area manager." : "revised".equals(st) ? "Sent back for revision." : "Waiting for the area manager.",
                "status", verified ? "done" : "pending"));
        return Json.obj("isApproved", verified ? 1 : 0, "message", "Tour plan status.", "response_code", "200",
                "track_state", track);
    }

    // ---- one day ----

    /**
     * The day's micro unions from mtp_day_detail_data (a JSON list: the app sends its day details -
     * salesAreaId/salesArea/shift - or its visit rows - zenvoTecId/zenvoTecName/selectedShift).
     */
    private List<JsonObject> details(String json) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e;
        try {
            e = json == null || json.trim().isEmpty() ? new JsonArray() : JsonParser.parseString(json);
        } catch (RuntimeException ex) {
            throw ApiError.badRequest("The day details are not valid.");
        }
        if (!e.isJsonArray()) throw ApiError.badRequest("The day details are not valid.");
        for (JsonElement x : e.getAsJsonArray()) {
            JsonObject o = x.getAsJsonObject();
            String area = first(o, "salesAreaId", "zenvoTecId", "sales_area_id");
            if (area.isEmpty() || store.byId("micro_unions", area) == null) throw ApiError.badRequest("Select a valid micro union.");
            String shift = first(o, "selectedShift", "shift");
            out.add(Json.obj("sales_area_id", area, "shift", shift.startsWith("E") ? "E" : "M"));
        }
        return out;
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull() && !o.get(k).getAsString().isEmpty()) return o.get(k).getAsString();
        }
        return "";
    }

    /**
     * Writes the flags, note and (for a visit: the app sends "Y" or "D") the micro unions; a visit needs one, the
     * others a note. A planned visit is stored as "Y".
     */
    private void writeDay(Request req, JsonObject d, String visitFlag) {
        String leave = nz(req.param("leave_flag")), holiday = nz(req.param("holiday_flag")), meeting = nz(req.param("meeting_flag"));
        List<JsonObject> details = details(req.param("mtp_day_detail_data"));
        boolean reason = "Y".equals(leave) || "Y".equals(holiday) || "Y".equals(meeting);
        boolean visit = "D".equals(visitFlag) || "Y".equals(visitFlag);
        if (visit && !reason && details.isEmpty()) throw ApiError.badRequest("Add at least one micro union to visit.");
        if (reason && nz(req.param("plan_note")).trim().isEmpty()) throw ApiError.badRequest("The plan note field is required.");
        d.addProperty("visit_flag", reason ? "N" : visit ? "Y" : "D");
        d.addProperty("leave_flag", "Y".equals(leave) ? "Y" : "N");
        d.addProperty("holiday_flag", "Y".equals(holiday) ? "Y" : "N");
        d.addProperty("meeting_flag", "Y".equals(meeting) ? "Y" : "N");
        d.addProperty("plan_note", nz(req.param("plan_note")));
        store.delete("tour_day_details", "mtpd_id", Json.str(d, "id"));
        if (visit && !reason) {
            for (JsonObject x : details) {
                x.addProperty("mtpd_id", Json.str(d, "id"));
                store.insert("tour_day_details", x);
            }
        }
    }

    /**
     * CreateDayZaltaRoApiResponse. mtp_id is the day the screen edits (the app sends the day's id), or a plan id
     * with its dates in date_array (comma separated or a JSON list).
     */
    private Object createDay(Request req) {
        String id = req.required("mtp_id");
        List<JsonObject> targets = new ArrayList<>();
        JsonObject day = store.byId("tour_days", id);
        if (day != null) {
            targets.add(day);
        } else {
            JsonObject p = planOf(id);
            String dates = req.required("date_array").replaceAll("[\\[\\]\"]", "");
            for (String dt : dates.split(",")) {
                for (JsonObject d : store.where("tour_days", "mtp_id", Json.str(p, "id"))) {
                    if (Json.str(d, "plan_date").startsWith(dt.trim().split(" ")[0])) targets.add(d);
                }
            }
            if (targets.isEmpty()) throw ApiError.badRequest("Select a date of this tour plan.");
        }
        for (JsonObject d : targets) {
            editable(req, d);
            writeDay(req, d, nz(req.param("visit_flag")));
        }
        return Json.obj("message", "Tour day saved successfully.", "response_code", 200);
    }

    /** UpdateDayZaltaRoApiResponse: the day `id` (of plan `mtp_id` when sent: the review's days carry none). */
    private Object updateDay(Request req) {
        JsonObject d = dayOf(req.required("id"));
        String plan = nz(req.param("mtp_id"));
        if (!plan.isEmpty() && !plan.equals(Json.str(d, "mtp_id"))) throw ApiError.badRequest("This day is not part of the tour plan.");
        editable(req, d);
        writeDay(req, d, nz(req.param("visit_flag")));
        return Json.obj("message", "Tour day updated successfully.", "response_code", 200);
    }

    /** RemoveZenvoTecApiResponse: one micro union (`id` = its day detail) leaves the planned day. */
    private Object removeDetail(Request req) {
        JsonObject x = store.byId("tour_day_details", req.required("id"));
        if (x == null) throw ApiError.notFound("Micro union not found in the tour day.");
        editable(req, dayOf(Json.str(x, "mtpd_id")));
        store.delete("tour_day_details", "id", Json.str(x, "id"));
        return Json.obj("message", "Micro union removed successfully.", "response_code", 200);
    }

    // ---- the manager's review ----

    /** GalteRioApiResponse {count, data: [Data], message, response_code}: submitted plans of the manager's users. */
    private Object reviewList(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject p : store.where("tour_plans", "status", "submitted")) {
            String uid = Json.str(p, "user_id");
            if (uid.equals(req.userId()) || !manages(req.user, uid)) continue;
            JsonObject u = store.byId("users", uid);
            JsonObject a = store.byId("sales_areas", Json.str(u, "area_id"));
            list.add(Json.obj("id", Json.str(p, "id"), "mobile", Json.str(u, "phone"), "plan_mnyr", Json.str(p, "plan_mnyr"),
                    "plan_note", "", "sales_area", a == null ? "" : Json.str(a, "area_name"),
                    "sales_area_code", a == null ? "" : Json.str(a, "display_code"), "sf_name", Json.str(u, "name"),
                    "state", "Submitted", "submission_date", Json.str(p, "submission_date"), "user_id", uid,
                    "verify_date", Json.str(p, "verify_date"), "photo", Json.str(u, "photo")));
        }
        return Json.obj("count", list.size(), "data", list, "message", "Tour plans to review.", "response_code", 200);
    }

    /** GalteRioDetailsApiResponse {button_appearance (still to verify), main: [VisitData], message, response_code}. */
    private Object reviewDays(Request req) {
        JsonObject p = reviewedPlan(req, req.path("request_id"));
        JsonArray main = new JsonArray();
        for (JsonObject d : days(Json.str(p, "id"))) {
            JsonArray vd = new JsonArray();
            for (JsonObject x : store.where("tour_day_details", "mtpd_id", Json.str(d, "id"))) {
                vd.add(Json.obj("id", Json.str(x, "id"), "mtpd_id", Json.str(d, "id"), "area_name",
                        areaName(Json.str(x, "sales_area_id")), "sales_area_id", Json.str(x, "sales_area_id"),
                        "shift", Json.str(x, "shift"), "plan_date", Json.str(d, "plan_date"), "active_flag", "Y",
                        "created_by", Json.str(p, "user_id")));
            }
            JsonObject v = Json.pick(d, "id", "plan_date", "visit_flag", "leave_flag", "holiday_flag", "meeting_flag",
                    "plan_note", "is_modified");
            v.addProperty("created_by", Json.str(p, "user_id"));
            v.addProperty("submit_date", Json.str(p, "submission_date"));
            v.addProperty("verified_by", Json.str(p, "verify_by"));
            v.addProperty("verified_date", Json.str(p, "verify_date"));
            v.addProperty("approved_by", "");
            v.addProperty("approved_date", Json.str(p, "approve_date"));
            v.add("visit_detail", vd);
            main.add(v);
        }
        return Json.obj("button_appearance", "submitted".equals(Json.str(p, "status")), "main", main,
                "message", "Tour plan days.", "response_code", "200");
    }

    private JsonObject submittedForReview(Request req, String planId) {
        JsonObject p = reviewedPlan(req, planId);
        if (!"submitted".equals(Json.str(p, "status"))) throw ApiError.badRequest("This tour plan is not waiting for review.");
        return p;
    }

    /** VerifyZaltaRoApiResponse: the submitted plan is verified by the manager. */
    private Object verify(Request req) {
        JsonObject p = submittedForReview(req, req.required("mtp_id"));
        p.addProperty("status", "verified");
        p.addProperty("verify_date", Store.today().toString());
        p.addProperty("verify_by", req.userId());
        return Json.obj("message", "Tour plan verified successfully.", "response_code", 200);
    }

    /** ReviseZaltaRoApiResponse: the plan goes back to its author for changes. */
    private Object revise(Request req) {
        JsonObject p = submittedForReview(req, req.path("id"));
        p.addProperty("status", "revised");
        p.addProperty("submission_date", "");
        return Json.obj("message", "Tour plan sent back for revision.", "response_code", 200);
    }

    /**
     * update_type "D": the manager removes a day's plan (RemoveReviewTourDayPlanApiResponse); "A": the day is
     * amended (UpdateReviewDayZaltaRoApiResponse) - by the reviewing manager, or by its author while editable.
     */
    private Object managerDay(Request req) {
        String type = req.required("update_type");
        JsonObject d = dayOf(req.required("id"));
        editable(req, d);
        if ("D".equals(type)) {
            clearDay(d);
            d.addProperty("is_modified", "Y");
            return Json.obj("message", "Tour day removed successfully.", "response_code", 200);
        }
        if (!"A".equals(type)) throw ApiError.badRequest("Unknown update type.");
        writeDay(req, d, nz(req.param("visit_flag")));
        d.addProperty("is_modified", "Y");
        return Json.obj("message", "Tour day updated successfully.", "response_code", 200);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
