// Stand-in for the app's backend (not part of the app): the HR screens' calls (HrmApi) - personal
// and official information, today's attendance and the leave balances of an employee.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The app asks by its stored "userId" (the path's person_id): the employee is the user with that
 * id (or with that person_id), and their records are the seed's hr_people, hr_official,
 * hr_attendance and hr_leaves rows with that user_id. An unknown employee gets 404.
 */
public final class HrHandlers implements Area {
    private static final String[] PERSON_FIELDS = {
            "age", "birth_certificate_no", "blood_group", "company_no", "date_of_birth", "email",
            "father_name", "fathers_occupation", "first_name", "gender", "last_name", "middle_name",
            "mothers_occupation", "national_id", "nationality", "nick_name", "passport_no",
            "person_id", "pp_exp_dt", "pp_issue_dt", "religion", "sect", "uid_employee_no", "username"};
    private static final String[] OFFICIAL_FIELDS = {
            "confirmation_date", "dept_name", "dept_no", "desig_name", "desig_no", "emp_type",
            "employee_no", "end_time", "hsa_area_name", "join_desig", "office_time", "policy_no",
            "pp_end_date", "prov_period", "retirement_date", "sal_bank_percent", "sal_cash_percent",
            "sal_pay_mode", "salsheet_showin", "sep_effect_date", "sep_type", "start_time",
            "uid_employee_no"};

    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/hrm/get-employee-info/{person_id}", this::personalInformation);
        r.get("api/hrm/get-employee-profile/{person_id}", this::officialInformation);
        r.get("api/hrm/get-employee-attendance/{person_id}", this::attendance);
        r.get("api/hrm/get-employee-leave-balance-info/{person_id}", this::leaveBalance);
        // Target achievement (HelperApi): the manager's team, and a sales area's achievement.
        r.get("api/web/v2/hierarchie-wise-user-list", this::team);
        r.get("api/mobile/achievement-summary-by-sales-area/{sales_area_id}", this::areaAchievement);
        r.get("api/mobile/achievement-summary-by-sales-area/", this::areaAchievement);
        r.get("api/mobile/products-achievement/{sales_area_id}", this::productAchievement);
        r.get("api/mobile/products-achievement/", this::productAchievement);
        r.get("api/mobile/customer-achievement/{sales_area_id}", this::customerAchievement);
        r.get("api/mobile/customer-achievement/", this::customerAchievement);
    }

    /** PersonalInformationApiResponse {data: [PersonData], message, print_time, status} */
    private Object personalInformation(Request req) {
        JsonObject user = employee(req);
        JsonObject person = store.find("hr_people", "user_id", Json.str(user, "id"));
        if (person == null) throw ApiError.notFound("No personal information for this employee.");
        JsonArray data = new JsonArray();
        data.add(Json.pick(person, PERSON_FIELDS));
        return answer("Employee information.", data);
    }

    /** OfficialInformationApiResponse {data: [OfficialData], message, print_time, status} */
    private Object officialInformation(Request req) {
        JsonObject user = employee(req);
        JsonObject official = store.find("hr_official", "user_id", Json.str(user, "id"));
        if (official == null) throw ApiError.notFound("No official information for this employee.");
        JsonArray data = new JsonArray();
        data.add(Json.pick(official, OFFICIAL_FIELDS));
        return answer("Employee profile.", data);
    }

    /**
     * EmployeeAttendanceApiResponse {data: AttendanceData, ...}: today's record; without one the
     * times are empty (not logged in yet today).
     */
    private Object attendance(Request req) {
        JsonObject user = employee(req);
        String today = Store.today().toString();
        JsonObject day = null;
        for (JsonObject row : store.where("hr_attendance", "user_id", Json.str(user, "id"))) {
            if (today.equals(Json.str(row, "attendance_date"))) day = row;
        }
        JsonObject person = store.find("hr_people", "user_id", Json.str(user, "id"));
        JsonObject data = Json.obj(
                "attendance_date", today,
                "email", Json.strOrNull(user, "email"),
                "login_time", day == null ? "" : Json.str(day, "login_time"),
                "logout_time", day == null ? "" : Json.str(day, "logout_time"),
                "person_id", person == null ? null : (int) Json.num(person, "person_id"),
                "uid_employee_no", Json.strOrNull(user, "emp_id"),
                "username", Json.strOrNull(user, "username"));
        return answer("Attendance of " + today + ".", data);
    }

    /** EmployeeLeaveBalanceApiResponse {data: [LeaveBalanceData], ...}: balance = total - taken. */
    private Object leaveBalance(Request req) {
        JsonObject user = employee(req);
        JsonArray data = new JsonArray();
        for (JsonObject leave : store.where("hr_leaves", "user_id", Json.str(user, "id"))) {
            long total = Json.num(leave, "total");
            long taken = Json.num(leave, "taken");
            data.add(Json.obj(
                    "balance", String.valueOf(total - taken),
                    "employee_no", Json.strOrNull(user, "employee_id"),
                    "holiday_short_name", Json.strOrNull(leave, "holiday_short_name"),
                    "leave_no", Json.strOrNull(leave, "leave_no"),
                    "name_holiday", Json.strOrNull(leave, "name_holiday"),
                    "taken", (int) taken,
                    "total", (int) total,
                    "uid_employee_no", Json.strOrNull(user, "emp_id")));
        }
        return answer("Leave balance.", data);
    }

    /** The user the path's person_id names (their user id or person_id); 404 when none. */
    private JsonObject employee(Request req) {
        String id = req.path("person_id");
        JsonObject user = store.byId("users", id);
        if (user == null) user = store.find("users", "person_id", id);
        if (user == null) throw ApiError.notFound("Employee not found.");
        return user;
    }

    private static JsonObject answer(String message, Object data) {
        return Json.obj("data", data, "message", message, "status", "success",
                "print_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm:ss a")));
    }

    // ---- target achievement ----

    /**
     * EmployeeListApiResponse {message, response_code, total, user_list: [{force_name, sa_id}]}: the
     * active sales representatives (role 201) of the sales areas under the user's area.
     */
    private Object team(Request req) {
        String areaId = Json.str(req.user, "area_id");
        JsonArray list = new JsonArray();
        for (JsonObject area : store.where("sales_areas", "parent_id", areaId)) {
            for (JsonObject u : store.where("users", "area_id", Json.str(area, "id"))) {
                if (!"201".equals(Json.str(u, "role_id")) || !Json.bool(u, "active", true)) continue;
                list.add(Json.obj("force_name", Json.str(u, "name"), "sa_id", Json.str(area, "id")));
            }
        }
        return Json.obj("message", "Employee list.", "response_code", 200, "total", list.size(), "user_list", list);
    }

    /** The path's sales area; empty means the user's own area. 404 for an unknown area. */
    private String salesArea(Request req) {
        String id = req.path("sales_area_id");
        if (id == null || id.isEmpty()) id = Json.str(req.user, "area_id");
        if (store.byId("sales_areas", id) == null) throw ApiError.notFound("Sales area not found.");
        return id;
    }

    /** The sales areas an area stands for: itself and the areas under it. */
    private java.util.Set<String> areaAndChildren(String id) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        ids.add(id);
        for (JsonObject child : store.where("sales_areas", "parent_id", id)) ids.add(Json.str(child, "id"));
        return ids;
    }

    private static boolean thisMonth(String date) {
        return date != null && date.startsWith(Store.today().toString().substring(0, 7));
    }

    private static boolean cancelled(JsonObject row) {
        return "cancelled".equals(Json.str(row, "status"));
    }

    /**
     * PelvoMexApiResponse: this month's target (the monthly targets of the area's users), orders,
     * invoices (sales), collections and dues of the area's invoices, counted from the store.
     */
    private Object areaAchievement(Request req) {
        java.util.Set<String> areas = areaAndChildren(salesArea(req));
        long target = 0;
        for (JsonObject u : store.all("users")) {
            if (areas.contains(Json.str(u, "area_id")) && Json.bool(u, "active", true)) target += Json.num(u, "monthly_sales_target");
        }
        long orderAmount = 0, orderCount = 0;
        for (JsonObject o : store.all("orders")) {
            if (areas.contains(Json.str(o, "sales_area_id")) && thisMonth(Json.str(o, "order_date")) && !cancelled(o)) {
                orderAmount += Json.num(o, "order_amount");
                orderCount++;
            }
        }
        long sales = 0, salesCount = 0, inTransit = 0, dues = 0;
        java.util.Set<String> invoiceIds = new java.util.HashSet<>();
        for (JsonObject inv : store.all("invoices")) {
            if (!areas.contains(Json.str(inv, "sales_area_id")) || cancelled(inv)) continue;
            invoiceIds.add(Json.str(inv, "id"));
            dues += Json.num(inv, "due_amount");
            if (!thisMonth(Json.str(inv, "invoice_date"))) continue;
            salesCount++;
            if ("delivered".equals(Json.str(inv, "status"))) sales += Json.num(inv, "invoice_amount");
            else inTransit += Json.num(inv, "invoice_amount");
        }
        long collected = 0;
        for (JsonObject c : store.all("collections")) {
            if (invoiceIds.contains(Json.str(c, "invoice_id")) && thisMonth(Json.str(c, "doc_date")) && !cancelled(c)) collected += Json.num(c, "amount");
        }
        double pct = target == 0 ? 0 : Math.round(sales * 10000.0 / target) / 100.0;
        JsonObject list = Json.obj(
                "achievement", Json.obj("actual_sales", sales, "dlv_return", 0, "order_amt", orderAmount,
                        "order_inv", orderCount, "sales_inv", salesCount),
                "collection", Json.obj("clduesname", "Closing dues", "collection", collected, "in_transit", inTransit,
                        "net_sales", sales, "opduesname", "Opening dues", "opn_outstnd", dues + collected - sales,
                        "outstandings", dues, "vat_amt", 0),
                "header", Json.obj("achv_percent", pct, "bar_color", pct >= 100 ? "#43A047" : pct >= 70 ? "#FB8C00" : "#E53935",
                        "sf_target", target));
        return Json.obj("message", "Achievement summary.", "prod_preparation_list", list, "response_code", 200);
    }

    /**
     * PelvoMexApiResponse with achv_data: the area's product targets by class, each product's sold
     * quantity counted from this month's product_sales (value = quantity x unit price).
     */
    private Object productAchievement(Request req) {
        java.util.Set<String> areas = areaAndChildren(salesArea(req));
        java.util.Map<String, JsonObject> classes = new java.util.LinkedHashMap<>();
        long gtTargetQty = 0, gtTargetValue = 0, gtSoldQty = 0, gtSoldValue = 0;
        for (JsonObject t : store.all("product_targets")) {
            if (!areas.contains(Json.str(t, "sales_area_id"))) continue;
            double price = t.get("unit_price").getAsDouble();
            long targetQty = Json.num(t, "target_qty");
            long soldQty = 0;
            for (JsonObject sale : store.where("product_sales", "prod_code", Json.str(t, "prod_code"))) {
                if (areas.contains(Json.str(sale, "sales_area_id")) && thisMonth(Json.str(sale, "sale_date"))) soldQty += Json.num(sale, "qty");
            }
            long targetValue = Math.round(targetQty * price), soldValue = Math.round(soldQty * price);
            JsonObject cls = classes.computeIfAbsent(Json.str(t, "prod_class_name"), k -> Json.obj(
                    "prod_class", (int) Json.num(t, "prod_class"), "prod_class_name", k, "prod_data", new JsonArray(),
                    "st_sold_qty", 0, "st_sold_value", 0, "st_target_qty", 0, "st_target_vlaue", 0));
            cls.getAsJsonArray("prod_data").add(Json.obj(
                    "acv_pct", targetQty == 0 ? 0.0 : Math.round(soldQty * 10000.0 / targetQty) / 100.0,
                    "last_12sales", "", "pack_size", Json.str(t, "pack_size"), "prod_code", Json.str(t, "prod_code"),
                    "product_name", Json.str(t, "product_name"), "sold_qty", soldQty, "sold_value", soldValue,
                    "target_qty", targetQty, "target_vlaue", targetValue, "unit_price", price));
            cls.addProperty("st_sold_qty", Json.num(cls, "st_sold_qty") + soldQty);
            cls.addProperty("st_sold_value", Json.num(cls, "st_sold_value") + soldValue);
            cls.addProperty("st_target_qty", Json.num(cls, "st_target_qty") + targetQty);
            cls.addProperty("st_target_vlaue", Json.num(cls, "st_target_vlaue") + targetValue);
            gtTargetQty += targetQty; gtTargetValue += targetValue; gtSoldQty += soldQty; gtSoldValue += soldValue;
        }
        JsonArray productData = new JsonArray();
        for (JsonObject cls : classes.values()) {
            long tv = Json.num(cls, "st_target_vlaue");
            cls.addProperty("st_acv_pct", tv == 0 ? 0.0 : Math.round(Json.num(cls, "st_sold_value") * 10000.0 / tv) / 100.0);
            productData.add(cls);
        }
        JsonObject list = Json.obj("achv_data", Json.obj("gt_sold_qty", gtSoldQty, "gt_sold_value", gtSoldValue,
                "gt_target_qty", gtTargetQty, "gt_target_vlaue", gtTargetValue, "product_data", productData));
        return Json.obj("message", "Product achievement.", "prod_preparation_list", list, "response_code", 200);
    }

    /**
     * PelvoMexApiResponse with cust_data: the area's customers (those of its orders and invoices),
     * how many ordered this month, and per customer the sales (invoices), collections and dues.
     */
    private Object customerAchievement(Request req) {
        java.util.Set<String> areas = areaAndChildren(salesArea(req));
        java.util.Map<String, double[]> byCustomer = new java.util.LinkedHashMap<>();
        java.util.Set<String> ordered = new java.util.HashSet<>();
        for (JsonObject o : store.all("orders")) {
            if (!areas.contains(Json.str(o, "sales_area_id")) || cancelled(o)) continue;
            byCustomer.computeIfAbsent(Json.str(o, "customer_id"), k -> new double[3]);
            if (thisMonth(Json.str(o, "order_date"))) ordered.add(Json.str(o, "customer_id"));
        }
        java.util.Map<String, String> invoiceCustomer = new java.util.HashMap<>();
        for (JsonObject inv : store.all("invoices")) {
            if (!areas.contains(Json.str(inv, "sales_area_id")) || cancelled(inv)) continue;
            double[] sums = byCustomer.computeIfAbsent(Json.str(inv, "customer_id"), k -> new double[3]);
            invoiceCustomer.put(Json.str(inv, "id"), Json.str(inv, "customer_id"));
            sums[0] += Json.num(inv, "invoice_amount");
            sums[2] += Json.num(inv, "due_amount");
        }
        for (JsonObject c : store.all("collections")) {
            String customer = invoiceCustomer.get(Json.str(c, "invoice_id"));
            if (customer != null && !cancelled(c)) byCustomer.get(customer)[1] += Json.num(c, "amount");
        }
        JsonArray top = new JsonArray();
        JsonArray dues = new JsonArray();
        byCustomer.entrySet().stream()
                .sorted((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0]))
                .forEach(e -> {
                    JsonObject customer = store.byId("customers", e.getKey());
                    String name = customer == null ? "Customer " + e.getKey() : Json.str(customer, "customer_name");
                    String code = customer == null ? e.getKey() : Json.str(customer, "customer_code");
                    double[] v = e.getValue();
                    top.add(Json.obj("coll_amt", v[1], "cust_code", code, "cust_name", name, "due_amt", v[2], "sales_amt", v[0]));
                    if (v[2] > 0) dues.add(Json.obj("cust_code", code, "cust_name", name, "due_amt", v[2]));
                });
        JsonArray custData = new JsonArray();
        custData.add(Json.obj("covered_customers", ordered.size(), "new_customers", 0, "top_customers", top,
                "top_outstandings", dues, "total_customers", byCustomer.size()));
        return Json.obj("message", "Customer achievement.", "prod_preparation_list", Json.obj("cust_data", custData), "response_code", 200);
    }
}
