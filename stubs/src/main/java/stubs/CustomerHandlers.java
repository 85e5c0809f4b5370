// Stand-in for the app's backend (not part of the app): the customer screens' calls (CustomerApi,
// CustomerRequestApi and the lookups of HelperApi they use) - the customer list and search, create,
// profile, edit, credit-limit and release requests, and the manager's review queues.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Customers live in the store's "customers" (seed stubs/seed/customers.json; ids 3001-3004). A user
 * sees the customers of their sales area and of the areas under it (parent_id in sales_areas), so
 * the area manager (1100) sees the reps' territories. A new customer is "pending" until a manager
 * verifies it; a release request, a credit-limit request and a profile update wait in
 * release_requests, credit_limit_requests and customer_updates until the manager acts.
 */
public final class CustomerHandlers implements Area {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        // The customer list and the release request it sends.
        r.get("api/mobile/v2/get-sales-user-wise-all-customer-list", this::customerList);
        r.get("api/common/v3/search-customer-by-key/{search_keyword}", this::searchCustomer);
        r.get("api/common/v3/search-customer-by-key", this::searchCustomer); // an empty key (the search cleared): every customer
        r.put("api/common/customer-release-request", this::releaseRequest);
        // Create customer and its lookups.
        r.post("api/common/v2/create-customer", this::createCustomer);
        r.get("api/web/get-sa-wise-customer-type-list", this::customerTypes);
        r.get("api/web/get-sales-area-list", this::salesAreas);
        r.get("api/common/get-district-geo-info", this::districts);
        r.get("api/web/get-element-list-by-code-id/{elementCode}", this::elements);
        // Profile, verify, edit, credit-limit request.
        r.get("api/mobile/get-customer-profile/{customer_id}", this::profile);
        r.put("api/mobile/activate-verify-customer/{customer_id}", this::verifyCustomer);
        r.put("api/common/update-customer-app/{customer_id}", this::updateCustomer);
        r.get("api/common/v2/area-list-by-user/{customer_id}", this::customerAreas);
        r.post("api/mobile/create-credit-limit-request", this::createCreditLimitRequest);
        // The manager's review queues.
        r.get("api/web/v2/verify-for-pending-request-list", this::reviewCounts);
        r.get("api/web/credit-limit-req-list", this::creditLimitRequests);
        r.get("api/mobile/credit-limit-detail/{customer_id}", this::creditLimitDetail);
        r.put("api/web/verify-credit-limit/{customer_id}", this::verifyCreditLimit);
        r.get("api/web/reject-credit-limit/{customer_id}", this::rejectCreditLimit);
        r.get("api/web/customer-update-pending-list", this::customerUpdates);
        r.get("api/web/pending-customer-list", this::pendingCustomers);
        r.put("api/mobile/activate-verify-all-customers", this::verifyAllCustomers);
        r.get("api/web/pending-release-list", this::pendingReleases);
        r.put("api/common/v2/customer-release-request-verify-all", this::releaseCustomers);
    }

    // ---- the user's areas and customers ----

    /** The user's sales area and every area under it. */
    private Set<String> areasOf(JsonObject user) {
        Set<String> areas = new HashSet<>();
        String own = Json.str(user, "area_id");
        if (!own.isEmpty()) areas.add(own);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject area : store.all("sales_areas")) {
                if (areas.contains(Json.str(area, "parent_id")) && areas.add(Json.str(area, "id"))) grew = true;
            }
        }
        return areas;
    }

    private List<JsonObject> customersOf(JsonObject user) {
        Set<String> areas = areasOf(user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.all("customers")) {
            if (areas.contains(Json.str(c, "sales_area_id"))) out.add(c);
        }
        // Newest first, so a customer just created heads the list.
        out.sort((a, b) -> Long.compare(Long.parseLong(Json.str(b, "id")), Long.parseLong(Json.str(a, "id"))));
        return out;
    }

    /** A customer of the user's areas, else 404. */
    private JsonObject customer(Request req, String id) {
        JsonObject c = store.byId("customers", id);
        if (c == null || !areasOf(req.user).contains(Json.str(c, "sales_area_id"))) {
            throw ApiError.notFound("No customer " + id + " in your area.");
        }
        return c;
    }

    private JsonObject area(String id) {
        JsonObject a = store.byId("sales_areas", id);
        return a != null ? a : new JsonObject();
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static boolean verified(JsonObject c) {
        return !Json.str(c, "activate_verify_date").isEmpty();
    }

    /** CustomerDetails (customer_list rows). */
    private JsonObject listRow(JsonObject c) {
        JsonObject area = area(Json.str(c, "sales_area_id"));
        JsonObject row = Json.obj(
                "address", Json.str(c, "address"),
                "address_list", new JsonArray(),
                "area_display_code", Json.str(area, "display_code"),
                "area_lvl", "territory",
                "area_name", Json.str(area, "area_name"),
                "business_unit", Json.str(c, "sbu_id"),
                "cardiac_cover", 0,
                "composite_key", Json.str(c, "id") + "-" + Json.str(c, "sales_area_id"),
                "credit_flag", Json.str(c, "credit_flag"),
                "credit_limit", number(c, "credit_limit"),
                "current_advance", number(c, "current_advance"),
                "current_due", number(c, "current_due"),
                "customer_code", Json.str(c, "customer_code"),
                "customer_id", Json.str(c, "id"),
                "customer_name", Json.str(c, "customer_name"),
                "customer_type", Json.str(c, "customer_type"),
                "display_code", Json.str(c, "display_code"),
                "email", Json.str(c, "email"),
                "hq_type", Json.str(c, "hq_type"),
                "hq_type_verified", verified(c) ? "Y" : "N",
                "phone", Json.str(c, "phone"),
                "photo", Json.str(c, "photo"),
                "replacement_adv", "0",
                "sales_area_id", Json.str(c, "sales_area_id"),
                "sbu_id", Json.str(c, "sbu_id"),
                "sd_sbu_status", "active",
                "search_keywords", Json.str(c, "customer_name") + " " + Json.str(c, "phone") + " " + Json.str(c, "customer_code"),
                "status", Json.str(c, "status"));
        return row;
    }

    private static Object listAnswer(List<JsonObject> rows, String message) {
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) list.add(r);
        return Json.obj("count", rows.size(), "customer_list", list, "message", message, "response_code", "200");
    }

    // ---- customer list ----

    /**
     * CustomerListApiResponse: the user's customers, filtered by credit_flag (Y/N), customer_type and
     * verification (Y verified / N not yet), one page (page from 1, size rows).
     */
    private Object customerList(Request req) {
        String credit = req.param("credit_flag");
        String type = req.param("customer_type");
        String verification = req.param("verification");
        int page = Math.max(1, parseInt(req.param("page"), 1));
        int size = Math.max(1, parseInt(req.param("size"), 20));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : customersOf(req.user)) {
            if (credit != null && !credit.isEmpty() && !credit.equals(Json.str(c, "credit_flag"))) continue;
            if (type != null && !type.isEmpty() && !type.equals(Json.str(c, "customer_type"))) continue;
            if (verification != null && !verification.isEmpty() && ("Y".equals(verification) != verified(c))) continue;
            rows.add(listRow(c));
        }
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return listAnswer(rows.subList(from, to), "Customer list.");
    }

    /** CustomerListApiResponse: the user's customers whose name, phone or code holds the keyword. */
    private Object searchCustomer(Request req) {
        String key = String.valueOf(req.path("search_keyword") == null ? "" : req.path("search_keyword")).trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : customersOf(req.user)) {
            String text = (Json.str(c, "customer_name") + " " + Json.str(c, "phone") + " " + Json.str(c, "customer_code")
                    + " " + Json.str(c, "display_code")).toLowerCase(Locale.ROOT);
            if (text.contains(key)) rows.add(listRow(c));
        }
        return listAnswer(rows, rows.isEmpty() ? "No customer found." : "Customer list.");
    }

    /**
     * PelneRioApiResponse: form customers = the selected customers as JSON (the app's
     * CustomerApiEntity list; customer_id each). Each becomes a pending release request of its
     * territory, for the manager's release list.
     */
    private Object releaseRequest(Request req) {
        String json = req.required("customers");
        JsonArray selected;
        try {
            selected = JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.badRequest("The customers field must be a list of customers.");
        }
        if (selected.size() == 0) throw ApiError.badRequest("Please select at least one customer.");
        List<JsonObject> customers = new ArrayList<>();
        for (JsonElement e : selected) {
            String id = e.isJsonObject() ? Json.str(e.getAsJsonObject(), "customer_id") : e.getAsString();
            customers.add(customer(req, id));
        }
        for (JsonObject c : customers) {
            String id = Json.str(c, "id");
            for (JsonObject open : store.where("release_requests", "customer_id", id)) {
                if ("pending".equals(Json.str(open, "status"))) {
                    throw ApiError.badRequest(Json.str(c, "customer_name") + " already has a release request.");
                }
            }
        }
        for (JsonObject c : customers) {
            store.insert("release_requests", Json.obj(
                    "customer_id", Json.str(c, "id"),
                    "release_area_id", Json.str(c, "sales_area_id"),
                    "requested_by", req.userId(),
                    "request_date", Store.today().toString(),
                    "status", "pending"));
        }
        return Json.obj("message", customers.size() + " customer release request(s) sent.", "response_code", 200);
    }

    // ---- create customer and its lookups ----

    /**
     * CreateCustomerApiResponse: the form of the create screen. Name, owner, phone, business type
     * (customer_type), address, district, thana, territories (area_info: a JSON list of sales area
     * ids), category (hq_type) and drug license are required; the customer starts "pending".
     */
    private Object createCustomer(Request req) {
        String name = req.required("customer_name");
        String owner = req.required("owner_name");
        String phone = req.required("phone");
        String type = req.required("customer_type");
        String address = req.required("address");
        String district = req.required("district_id");
        String thana = req.required("thana_id");
        String areaInfo = req.required("area_info");
        String hq = req.required("hq_type");
        String drugLicense = req.required("drug_lic_no");
        if (!phone.matches("01[0-9]{9}")) throw ApiError.badRequest("The phone must be 11 digits starting with 01.");
        if (store.byId("customer_types", type) == null) throw ApiError.badRequest("Unknown customer type " + type + ".");
        List<String> areas = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(areaInfo).getAsJsonArray()) areas.add(e.getAsString());
        } catch (RuntimeException e) {
            throw ApiError.badRequest("The area_info field must be a list of territories.");
        }
        if (areas.isEmpty()) throw ApiError.badRequest("Please select a territory.");
        Set<String> mine = areasOf(req.user);
        for (String a : areas) {
            if (!mine.contains(a)) throw ApiError.forbidden("Territory " + a + " is not yours.");
        }
        for (JsonObject c : store.all("customers")) {
            if (phone.equals(Json.str(c, "phone"))) throw ApiError.badRequest("A customer with this phone already exists.");
        }
        JsonObject c = store.insert("customers", Json.obj(
                "customer_code", orEmpty(req.param("display_code")),
                "customer_name", name,
                "owner_name", owner,
                "phone", phone,
                "email", orEmpty(req.param("email")),
                "address", address,
                "customer_type", type,
                "credit_flag", "N",
                "credit_limit", 0,
                "current_due", 0,
                "current_advance", 0,
                "sales_area_id", areas.get(0),
                "sbu_id", Json.str(req.user, "sbu_id"),
                "hq_type", hq,
                "status", "pending",
                "activate_verify_by", "",
                "activate_verify_date", "",
                "created_by", req.userId(),
                "created_at", Store.today().toString(),
                "tin", orEmpty(req.param("tin")),
                "nid", "",
                "vat", orEmpty(req.param("vat")),
                "bin_no", orEmpty(req.param("bin_no")),
                "vin_no", orEmpty(req.param("vin_no")),
                "trade_license_no", orEmpty(req.param("trade_license_no")),
                "drug_lic_no", drugLicense,
                "district_id", district,
                "thana_id", thana,
                "dist_branch", orEmpty(req.param("dist_branch")),
                "latitude", orEmpty(req.param("latitude")),
                "longitude", orEmpty(req.param("longitude")),
                "photo", orEmpty(req.param("base64")).isEmpty() ? "" : "uploaded:" + orEmpty(req.param("original_name")),
                "ait_challan_flag", orEmpty(req.param("ait_challan_flag")),
                "ait_pct", orEmpty(req.param("ait_pct")),
                "ait_duration", orEmpty(req.param("ait_duration")),
                "vat_challan_flag", orEmpty(req.param("vat_challan_flag")),
                "mr_required_flag", orEmpty(req.param("mr_required_flag")),
                "enroll_state", ""));
        c.addProperty("display_code", Json.str(area(areas.get(0)), "display_code") + "-" + Json.str(c, "id"));
        return Json.obj("message", "Customer " + name + " created; it waits for approval.", "response_code", 200);
    }

    /** CustomerTypeApiResponse {customer_types: [CustomerType], message, response_code}. */
    private Object customerTypes(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.all("customer_types")) {
            list.add(Json.pick(t, "code_id", "code_key", "description", "element_key", "element_name", "id"));
        }
        return Json.obj("customer_types", list, "message", "Customer types.", "response_code", 200);
    }

    /** TerritoryListApiResponse: the territories (areas without children) of the user's areas. */
    private Object salesAreas(Request req) {
        Set<String> mine = areasOf(req.user);
        Set<String> parents = new HashSet<>();
        for (JsonObject a : store.all("sales_areas")) parents.add(Json.str(a, "parent_id"));
        JsonArray list = new JsonArray();
        for (JsonObject a : store.all("sales_areas")) {
            String id = Json.str(a, "id");
            if (!mine.contains(id) || parents.contains(id)) continue;
            list.add(Json.obj("area_name", Json.str(a, "area_name"), "display_code", Json.str(a, "display_code"),
                    "id", id, "status", "active", "warehouse_id", Json.str(a, "warehouse_id"), "microunions", new JsonArray()));
        }
        return Json.obj("count", list.size(), "message", "Territories.", "response_code", 200, "territory_list", list);
    }

    /** FetchCityApiResponse {customer_info: [District {child: [Thana]}]}. */
    private Object districts(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject d : store.all("districts")) {
            JsonArray child = new JsonArray();
            for (JsonObject t : store.where("thanas", "parent", Json.str(d, "id"))) {
                child.add(Json.pick(t, "geo_name", "id", "lvl", "parent"));
            }
            JsonObject row = Json.pick(d, "geo_name", "id", "lvl", "parent");
            row.add("child", child);
            list.add(row);
        }
        return Json.obj("customer_info", list, "message", "Districts.", "response_code", 200);
    }

    /** ElementListApiResponse: the elements of a code (318 = distributor branches). */
    private Object elements(Request req) {
        String code = req.path("elementCode");
        JsonArray list = new JsonArray();
        for (JsonObject e : store.where("distributor_branches", "code_id", code)) {
            list.add(Json.pick(e, "code_id", "code_key", "description", "detail_value", "element_key", "element_name", "id"));
        }
        return Json.obj("count_data", list.size(), "list", list, "message", "Elements.", "response_code", 200);
    }

    // ---- profile, verify, edit, credit limit ----

    /** CustomerProfileApiResponse {customer_credit_limit_all, customer_profile, message, response_code}. */
    private Object profile(Request req) {
        JsonObject c = customer(req, req.path("customer_id"));
        String id = Json.str(c, "id");
        JsonObject area = area(Json.str(c, "sales_area_id"));
        JsonObject salesArea = Json.obj("id", Json.str(area, "id"), "area_name", Json.str(area, "area_name"),
                "display_code", Json.str(area, "display_code"));
        JsonArray areaInfo = new JsonArray();
        areaInfo.add(Json.obj("address", Json.str(c, "address"), "customer_id", id, "id", 1,
                "latitude", Json.str(c, "latitude"), "longitude", Json.str(c, "longitude"),
                "sales_area", salesArea, "sales_area_id", Json.str(c, "sales_area_id")));
        double orders = 0, invoices = 0;
        for (JsonObject o : store.where("orders", "customer_id", id)) {
            if (!"cancelled".equals(Json.str(o, "status"))) orders += number(o, "order_amount");
        }
        for (JsonObject i : store.where("invoices", "customer_id", id)) invoices += number(i, "invoice_amount");
        JsonObject update = null;
        for (JsonObject u : store.where("customer_updates", "customer_id", id)) {
            if ("pending".equals(Json.str(u, "status"))) update = u;
        }
        JsonObject release = null;
        for (JsonObject r : store.where("release_requests", "customer_id", id)) {
            if ("pending".equals(Json.str(r, "status"))) release = r;
        }
        String enrollState = update != null ? "E" : release != null ? "R" : "";
        JsonObject enroll = Json.obj(
                "person_info", Json.obj("name", Json.str(update != null ? update : c, "owner_name"),
                        "email", Json.str(update != null ? update : c, "email"), "nid", Json.str(update != null ? update : c, "nid"),
                        "tin", Json.str(update != null ? update : c, "tin"), "updated_by", update != null ? Json.str(update, "requested_by") : ""),
                "customer_info", Json.obj("display_name", Json.str(update != null ? update : c, "customer_name"),
                        "address", Json.str(update != null ? update : c, "address"), "phone", Json.str(update != null ? update : c, "phone"),
                        "hq_type", Json.str(update != null ? update : c, "hq_type"), "business_type", Json.str(c, "customer_type"),
                        "ait_challan", Json.str(c, "ait_challan_flag"), "ait_duration", Json.str(c, "ait_duration"),
                        "vat_challan", Json.str(c, "vat_challan_flag"), "mr_required", Json.str(c, "mr_required_flag"),
                        "latitude", Json.str(c, "latitude"), "longitude", Json.str(c, "longitude"), "updated_by", ""),
                "release_info", Json.obj("customer_id", id,
                        "release_area_id", release != null ? Json.str(release, "release_area_id") : "",
                        "release_area_name", release != null ? Json.str(area(Json.str(release, "release_area_id")), "area_name") : "",
                        "release_area_code", release != null ? Json.str(area(Json.str(release, "release_area_id")), "display_code") : "",
                        "assign_area_id", "", "assign_area_name", ""));
        JsonObject p = Json.obj(
                "activate_verify_by", Json.str(c, "activate_verify_by"),
                "activate_verify_date", Json.str(c, "activate_verify_date"),
                "active_flag", "active".equals(Json.str(c, "status")) ? "Y" : "N",
                "address", Json.str(c, "address"),
                "ait_duration", Json.str(c, "ait_duration"),
                "ait_pct", Json.str(c, "ait_pct"),
                "available_credit_limit", String.valueOf(number(c, "credit_limit") - number(c, "current_due")),
                "created_at", Json.str(c, "created_at"),
                "created_by", Json.str(c, "created_by"),
                "credit_flag", "Y".equals(Json.str(c, "credit_flag")) ? "Credit" : "Cash",
                "credit_limit", String.valueOf(number(c, "credit_limit")),
                "current_advance", String.valueOf(number(c, "current_advance")),
                "current_due", number(c, "current_due"),
                "customer_area_info", areaInfo,
                "customer_id", id,
                "customer_offer", new JsonArray(),
                "display_code", Json.str(c, "display_code"),
                "display_name", Json.str(c, "customer_name"),
                "enroll_data_json", enroll,
                "enroll_state", enrollState,
                "hq_type", Json.str(c, "hq_type"),
                "hq_type_verified", verified(c) ? "Y" : "N",
                "id", Integer.parseInt(id),
                "mr_required_flag", Json.str(c, "mr_required_flag"),
                "payment_mode", "Y".equals(Json.str(c, "credit_flag")) ? "credit" : "cash",
                "phone", Json.str(c, "phone"),
                "sbu_id", Json.str(c, "sbu_id"),
                "status", Json.str(c, "status"),
                "total_invoice", invoices,
                "total_order", orders,
                "total_return", 0,
                "vat_challan_flag", Json.str(c, "vat_challan_flag"));
        p.add("customer_info", Json.obj(
                "bin_no", Json.str(c, "bin_no"),
                "code_name", Json.str(c, "customer_code"),
                "coverage_area", Json.str(area, "area_name"),
                "customer_code", Json.str(c, "customer_code"),
                "customer_name", Json.str(c, "customer_name"),
                "customer_type", Json.str(c, "customer_type"),
                "drug_lic_no", Json.str(c, "drug_lic_no"),
                "id", Integer.parseInt(id),
                "latitude", Json.str(c, "latitude"),
                "longitude", Json.str(c, "longitude"),
                "tin_no", Json.str(c, "tin"),
                "trade_license_no", Json.str(c, "trade_license_no"),
                "vin_no", Json.str(c, "vin_no"),
                "person_info", Json.obj("email", Json.str(c, "email"), "nid", Json.str(c, "nid"),
                        "photo", Json.str(c, "photo"), "photo_path", Json.str(c, "photo"))));
        JsonArray limits = new JsonArray();
        if (number(c, "credit_limit") > 0) {
            limits.add(Json.obj("ccl_id", id, "cl_prod_count", 0, "customer_id", id, "id", 1, "sales_area", salesArea,
                    "sales_area_id", Json.str(c, "sales_area_id"),
                    "ccl_info", Json.obj("id", id, "credit_limit", String.valueOf(number(c, "credit_limit")),
                            "applied_disc_pct", "0", "valid_upto", "", "duration", "30", "have_prod_limit", "N",
                            "payment_mode", "cheque", "notify_pct", "80", "applied_at", "M")));
        }
        return Json.obj("customer_credit_limit_all", limits, "customer_profile", p, "message", "Customer profile.", "response_code", 200);
    }

    /** VerifyCustomerApiResponse: the manager verifies a new customer; it becomes active. */
    private Object verifyCustomer(Request req) {
        JsonObject c = customer(req, req.path("customer_id"));
        if (verified(c)) throw ApiError.badRequest("This customer is verified already.");
        c.addProperty("activate_verify_by", req.userId());
        c.addProperty("activate_verify_date", Store.today().toString());
        c.addProperty("status", "active");
        return Json.obj("response_code", "200", "message", "Customer verified.");
    }

    /**
     * EditCustomerApiResponse: a profile update (display_name, owner_name, phone, email, address,
     * nid, tin, hq_type ...) waits in customer_updates for the manager (customer update requests).
     */
    private Object updateCustomer(Request req) {
        JsonObject c = customer(req, req.path("customer_id"));
        String name = req.required("display_name");
        String phone = req.required("phone");
        if (!phone.matches("01[0-9]{9}")) throw ApiError.badRequest("The phone must be 11 digits starting with 01.");
        for (JsonObject u : store.where("customer_updates", "customer_id", Json.str(c, "id"))) {
            if ("pending".equals(Json.str(u, "status"))) throw ApiError.badRequest("An update of this customer waits for approval.");
        }
        store.insert("customer_updates", Json.obj(
                "customer_id", Json.str(c, "id"),
                "customer_name", name,
                "owner_name", orEmpty(req.param("owner_name")),
                "phone", phone,
                "email", orEmpty(req.param("email")),
                "address", orEmpty(req.param("address")),
                "nid", orEmpty(req.param("nid")),
                "tin", orEmpty(req.param("tin")),
                "hq_type", orEmpty(req.param("hq_type")),
                "requested_by", req.userId(),
                "request_date", Store.today().toString(),
                "status", "pending"));
        return Json.obj("message", "The update waits for approval.", "response_code", 200);
    }

    /** AreaListApiResponse {sales_areas: [SalesArea]}: the territories the customer is in. */
    private Object customerAreas(Request req) {
        JsonObject c = customer(req, req.path("customer_id"));
        JsonObject area = area(Json.str(c, "sales_area_id"));
        JsonArray list = new JsonArray();
        list.add(Json.obj("id", Json.str(area, "id"), "area_name", Json.str(area, "area_name"),
                "display_code", Json.str(area, "display_code"), "area_code", Json.str(area, "display_code")));
        return Json.obj("message", "Areas.", "response_code", 200, "sales_areas", list);
    }

    /** VeldeTorApiResponse: a credit-limit request of a customer, for the manager to verify. */
    private Object createCreditLimitRequest(Request req) {
        JsonObject c = customer(req, req.required("customer_id"));
        String amount = req.required("amount");
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("The amount must be a number.");
        }
        if (value <= 0) throw ApiError.badRequest("The amount must be more than 0.");
        for (JsonObject open : store.where("credit_limit_requests", "customer_id", Json.str(c, "id"))) {
            if ("pending".equals(Json.str(open, "status"))) throw ApiError.badRequest("A credit limit request of this customer waits already.");
        }
        store.insert("credit_limit_requests", Json.obj(
                "customer_id", Json.str(c, "id"),
                "territory_id", orEmpty(req.param("territory_id")).isEmpty() ? Json.str(c, "sales_area_id") : req.param("territory_id"),
                "amount", amount,
                "discount_pct", orEmpty(req.param("discount_pct")),
                "applied_type", orEmpty(req.param("applied_type")),
                "duration", orEmpty(req.param("duration")),
                "inv_scope", orEmpty(req.param("inv_scope")),
                "percentage", orEmpty(req.param("percentage")),
                "start_date", orEmpty(req.param("start_date")),
                "valid_date", orEmpty(req.param("valid_date")),
                "prod_limit_status", orEmpty(req.param("prod_limit_status")),
                "payment_mode", orEmpty(req.param("payment_mode")),
                "requested_by", req.userId(),
                "status", "pending"));
        return Json.obj("message", "Credit limit request sent.", "response_code", 200);
    }

    // ---- the manager's queues ----

    private List<JsonObject> pendingOf(Request req, String collection) {
        Set<String> mine = areasOf(req.user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.all(collection)) {
            if (!"pending".equals(Json.str(row, "status"))) continue;
            JsonObject c = store.byId("customers", Json.str(row, "customer_id"));
            if (c != null && mine.contains(Json.str(c, "sales_area_id"))) out.add(row);
        }
        return out;
    }

    private List<JsonObject> newCustomers(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : customersOf(req.user)) {
            if ("pending".equals(Json.str(c, "status"))) out.add(c);
        }
        return out;
    }

    /** ReviewRequestApiResponse: how many of each request wait for the manager. */
    private Object reviewCounts(Request req) {
        return Json.obj("response_code", 200, "message", "Pending requests.",
                "credit_limit_req_list", pendingOf(req, "credit_limit_requests").size(),
                "customer_update_pending_list", pendingOf(req, "customer_updates").size(),
                "pending_customer_list", newCustomers(req).size(),
                "pending_release_list", pendingOf(req, "release_requests").size());
    }

    private JsonObject creditLimitRow(JsonObject r, boolean detail) {
        JsonObject c = store.byId("customers", Json.str(r, "customer_id"));
        JsonObject row = Json.obj(
                "address", Json.str(c, "address"),
                "ait_days", "0",
                "applied_at", Json.str(r, "applied_type"),
                "approved_disc_pct", Json.str(r, "discount_pct"),
                "credit_limit", number(r, "amount"),
                "cust_id", Json.str(c, "id"),
                "customer_name", Json.str(c, "customer_name"),
                "duration", Json.str(r, "duration"),
                "id", Json.str(r, "id"),
                "inv_scope", Json.str(r, "inv_scope"),
                "max_inv_cnt", "0",
                "notify_pct", Json.str(r, "percentage"),
                "order_no", "",
                "orders_id", "",
                "payment_mode", Json.str(r, "payment_mode"),
                "start_dt", Json.str(r, "start_date"),
                "valid_upto", Json.str(r, "valid_date"));
        if (detail) {
            row.addProperty("approved_limit", number(r, "amount"));
            row.addProperty("have_prod_limit", Json.str(r, "prod_limit_status"));
            row.addProperty("max_inv_amt", "0");
            row.addProperty("min_inv_amt", "0");
            row.add("prod_info", new JsonArray());
        } else {
            row.addProperty("approved_limit", Json.str(r, "amount"));
            row.addProperty("max_inv_amt", 0);
            row.addProperty("min_inv_amt", 0);
            row.addProperty("prod_id", "");
            row.addProperty("prod_name", "");
        }
        return row;
    }

    /** CreditLimitRequestApiResponse {credit_limit_req_list: [CreditLimitRequest]}. */
    private Object creditLimitRequests(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject r : pendingOf(req, "credit_limit_requests")) list.add(creditLimitRow(r, false));
        return Json.obj("credit_limit_req_list", list, "message", "Credit limit requests.", "response_code", 200);
    }

    /** The pending request the app names by its id (the list's id) or by its customer's id. */
    private JsonObject pendingCreditLimit(Request req, String customerId) {
        for (JsonObject r : pendingOf(req, "credit_limit_requests")) {
            if (customerId.equals(Json.str(r, "id")) || customerId.equals(Json.str(r, "customer_id"))) return r;
        }
        throw ApiError.notFound("No credit limit request of customer " + customerId + " waits.");
    }

    /** CreditLimitRequestDetailsApiResponse {credit_limit_req_detail}. */
    private Object creditLimitDetail(Request req) {
        JsonObject r = pendingCreditLimit(req, req.path("customer_id"));
        return Json.obj("credit_limit_req_detail", creditLimitRow(r, true), "message", "Credit limit request.", "response_code", 200);
    }

    /** VerifyCreditLimitRequestApiResponse: the request is approved and the customer buys on credit up to it. */
    private Object verifyCreditLimit(Request req) {
        JsonObject r = pendingCreditLimit(req, req.path("customer_id"));
        r.addProperty("status", "approved");
        r.addProperty("verified_by", req.userId());
        JsonObject c = store.byId("customers", Json.str(r, "customer_id"));
        c.addProperty("credit_limit", number(r, "amount"));
        c.addProperty("credit_flag", "Y");
        return Json.obj("message", "Credit limit approved.", "response_code", 200);
    }

    /** RejectCreditLimitRequestApiResponse. */
    private Object rejectCreditLimit(Request req) {
        JsonObject r = pendingCreditLimit(req, req.path("customer_id"));
        r.addProperty("status", "rejected");
        r.addProperty("verified_by", req.userId());
        return Json.obj("message", "Credit limit request rejected.", "response_code", 200);
    }

    /** A queue row (CustomerUpdatePending / PendingCustomer / PendingRelease) of customer c. */
    private JsonObject queueRow(JsonObject c, String id) {
        return Json.obj(
                "address", Json.str(c, "address"),
                "current_due", String.valueOf(number(c, "current_due")),
                "customer_id", Json.str(c, "id"),
                "customer_type", Json.str(c, "customer_type"),
                "display_code", Json.str(c, "display_code"),
                "display_name", Json.str(c, "customer_name"),
                "id", id,
                "phone", Json.str(c, "phone"),
                "credit_flag", Json.str(c, "credit_flag"));
    }

    /** CustomerUpdateRequestApiResponse {customer_update_pending_list}. */
    private Object customerUpdates(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject u : pendingOf(req, "customer_updates")) {
            list.add(queueRow(store.byId("customers", Json.str(u, "customer_id")), Json.str(u, "id")));
        }
        return Json.obj("customer_update_pending_list", list, "message", "Customer update requests.", "response_code", 200);
    }

    /** TelneRioApiResponse {pending_customer_list}: the new customers waiting for approval. */
    private Object pendingCustomers(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject c : newCustomers(req)) list.add(queueRow(c, Json.str(c, "id")));
        return Json.obj("message", "Pending customers.", "pending_customer_list", list, "response_code", 200);
    }

    /** VerifyAllPendingCustomerRequestApiResponse: every waiting new customer of the manager's areas becomes active. */
    private Object verifyAllCustomers(Request req) {
        List<JsonObject> waiting = newCustomers(req);
        if (waiting.isEmpty()) throw ApiError.badRequest("No customer waits for approval.");
        for (JsonObject c : waiting) {
            c.addProperty("activate_verify_by", req.userId());
            c.addProperty("activate_verify_date", Store.today().toString());
            c.addProperty("status", "active");
        }
        return Json.obj("message", waiting.size() + " customer(s) verified.", "response_code", 200);
    }

    /** PelneRioRequestApiResponse {pending_release_list}. */
    private Object pendingReleases(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject r : pendingOf(req, "release_requests")) {
            JsonObject row = queueRow(store.byId("customers", Json.str(r, "customer_id")), Json.str(r, "id"));
            row.addProperty("activate_verify_date", Json.str(r, "request_date"));
            list.add(row);
        }
        return Json.obj("message", "Pending release requests.", "pending_release_list", list, "response_code", 200);
    }

    /**
     * PelneRioApiResponse: form customers (a JSON list of the released customers' ids or rows) and
     * assign_area_id (the territory they move to, one of the manager's): the requests are done and
     * the customers belong to that territory.
     */
    private Object releaseCustomers(Request req) {
        String json = req.required("customers");
        String assign = req.required("assign_area_id");
        if (!areasOf(req.user).contains(assign) || store.byId("sales_areas", assign) == null) {
            throw ApiError.badRequest("Unknown territory " + assign + ".");
        }
        List<String> ids = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                ids.add(e.isJsonObject() ? Json.str(e.getAsJsonObject(), "customer_id") : e.getAsString());
            }
        } catch (RuntimeException e) {
            throw ApiError.badRequest("The customers field must be a list of customers.");
        }
        if (ids.isEmpty()) throw ApiError.badRequest("Please select at least one customer.");
        int released = 0;
        for (JsonObject r : pendingOf(req, "release_requests")) {
            if (!ids.contains(Json.str(r, "customer_id"))) continue;
            r.addProperty("status", "released");
            r.addProperty("assign_area_id", assign);
            store.byId("customers", Json.str(r, "customer_id")).addProperty("sales_area_id", assign);
            released++;
        }
        if (released == 0) throw ApiError.notFound("None of these customers has a release request.");
        return Json.obj("message", released + " customer(s) released.", "response_code", 200);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
