// Stand-in for the app's backend (not part of the app): the doctor screens' calls (DoctorApi list,
// create, profile, remove) and the advisors of a micro union (same list route, keyed by the union).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Doctors (`doctors`: id, advisor_code, advisor_name, adv_name_bn, degree, speciality, grade, email, phone,
 * blood_group, sex, dob, address, district, sub_district, bmdc_number, sales_area_id, micro_union_id,
 * chamber_name, chamber_address, chamber_phone, assistant_phone, status active|closed). The list route
 * answers the active doctors of a sales area, or of a micro union when the id is one. Micro unions
 * (`micro_unions`: id, sales_area_id, area_name, description, display_code, area_code, latitude,
 * longitude, status active|deleted) belong to a territory; doctors are enlisted into one by micro_union_id.
 */
public final class DoctorHandlers implements Area {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/mobile/get-advisor-list-under-sales-area/{sales_area_id}", this::list);
        r.post("api/mobile/create-advisor-v2", this::create);
        r.get("api/mobile/get-advisor-profile-detail-v2/{advisor_id}", this::profile);
        r.get("api/mobile/close-doctor/{doctor_id}", this::close);
        r.get("api/mobile/get-territory-list-under-higher-sales-area", this::territories);
        r.get("api/mobile/get-micro-union-list-under-sales-area-v3/{micro_union_id}", this::microUnions);
        r.post("api/mobile/add-new-micro-union", this::addMicroUnion);
        r.post("api/mobile/update-micro-union", this::editMicroUnion);
        r.put("api/mobile/delete-mu-with-advisor-chamber/{micro_union_id}", this::deleteMicroUnion);
        r.get("api/mobile/get-all-advisor-list-v2", this::allAdvisors);
        r.post("api/mobile/enlist-advisor-into-micro-union-v2", this::enlist);
        r.put("api/mobile/unlist-advisor-from-micro-union-v2", this::unlist);
        r.get("api/web/get-element-name-list/{code}", this::elementNames);
        r.get("api/web/get-person-blood-group-list/{code}", this::bloodGroups);
        r.get("api/web/get-sample-product-brand-list", this::brands);
        r.get("api/mobile/get-micro-union-list-under-sales-area/{sales_area_id}", this::microUnions);
        r.put("api/mobile/update-advisor", this::update);
        r.post("api/mobile/upload-advisor-kyc-form", this::kyc);
        r.post("api/mobile/create-chamber-for-advisor-v2", this::createChamber);
        r.put("api/mobile/update-chamber-for-advisor-v2", this::updateChamber);
        r.get("api/mobile/close-chamber/{chamber_id}", this::closeChamber);
    }

    private JsonArray doctorRows(String areaOrUnion) {
        JsonArray list = new JsonArray();
        for (JsonObject d : store.all("doctors")) {
            if (!"active".equals(Json.str(d, "status"))) continue;
            if (areaOrUnion != null && !areaOrUnion.equals(Json.str(d, "sales_area_id"))
                    && !areaOrUnion.equals(Json.str(d, "micro_union_id"))) continue;
            list.add(Json.obj("id", Json.str(d, "id"), "advisor_id", Json.str(d, "id"), "status", "1",
                    "chamber_name", Json.str(d, "chamber_name"), "chamber_address", Json.str(d, "chamber_address"),
                    "chamber_phone", Json.str(d, "chamber_phone"), "assistant_phone", Json.str(d, "assistant_phone"),
                    "advisor", Json.obj("id", Json.str(d, "id"), "advisor_code", Json.str(d, "advisor_code"),
                            "advisor_name", Json.str(d, "advisor_name"), "degree", Json.str(d, "degree"),
                            "specialization", specialityName(store, d))));
        }
        return list;
    }

    /** DoctorListApiResponse {advisor_list_under_sales_area: [AdvisorUnderSalesArea], count_data, message, response_code}. */
    private Object list(Request req) {
        JsonArray list = doctorRows(req.path("sales_area_id"));
        return Json.obj("advisor_list_under_sales_area", list, "count_data", list.size(),
                "message", "Doctors.", "response_code", 200);
    }

    /** CreateDoctorApiResponse {message, response_code}; name, degree and address are required (422). */
    private Object create(Request req) {
        JsonObject d = Json.obj("advisor_name", req.required("doc_name"), "degree", req.required("degree"),
                "address", req.required("address"), "adv_name_bn", nz(req.param("doc_name_bn")),
                "speciality", nz(req.param("speciality")), "grade", nz(req.param("grade")),
                "email", nz(req.param("email")), "phone", nz(req.param("phone")),
                "blood_group", nz(req.param("blood_group")), "sex", nz(req.param("sex")), "dob", nz(req.param("dob")),
                "district", nz(req.param("district")), "sub_district", nz(req.param("sub_district")),
                "bmdc_number", nz(req.param("bmdc_number")), "micro_union_id", nz(req.param("sales_area_id")),
                "sales_area_id", Json.str(req.user, "area_id"), "chamber_name", "", "chamber_address", "",
                "chamber_phone", "", "assistant_phone", "", "status", "active");
        JsonObject row = store.insert("doctors", d);
        row.addProperty("advisor_code", "ADV-" + Json.str(row, "id"));
        return Json.obj("message", "Doctor created successfully.", "response_code", 200);
    }

    /** DoctorProfileApiResponse {advisor_profile_data: AdvisorProfile, message, response_code}. */
    private Object profile(Request req) {
        JsonObject d = store.byId("doctors", req.path("advisor_id"));
        if (d == null || !"active".equals(Json.str(d, "status"))) throw ApiError.notFound("Doctor not found.");
        JsonObject p = Json.obj("id", Json.str(d, "id"), "advisor_code", Json.str(d, "advisor_code"),
                "advisor_name", Json.str(d, "advisor_name"), "adv_name_bn", Json.str(d, "adv_name_bn"),
                "degree", Json.str(d, "degree"), "bmdc_number", Json.str(d, "bmdc_number"),
                "specialization", specialityName(store, d), "advisor_chambers", chambers(Json.str(d, "id")),
                "person_info", Json.obj("address", Json.str(d, "address"), "email", Json.str(d, "email"),
                        "phone", Json.str(d, "phone"), "sex", Json.str(d, "sex"), "dob", Json.str(d, "dob"),
                        "blood_group", Json.str(d, "blood_group"), "district_id", Json.str(d, "district"),
                        "thana_id", Json.str(d, "sub_district"),
                        "get_blood_group", element(Json.str(d, "blood_group"), "BLOOD_GROUP"),
                        "get_district_info", ref("districts", Json.str(d, "district"), "geo_name"),
                        "get_thana_info", ref("thanas", Json.str(d, "sub_district"), "geo_name")),
                "element_info", element(Json.str(d, "speciality"), "ADVISOR_TYPE"),
                "get_advisor_class", element(Json.str(d, "grade"), "ADVISOR_CLASS"),
                "doc_info", Json.obj("doc_url", d.has("kyc_url") ? Json.str(d, "kyc_url") : ""));
        return Json.obj("advisor_profile_data", p, "message", "Doctor profile.", "response_code", 200);
    }

    /** RemoveDoctorApiResponse {message, response_code}: the doctor leaves the lists. */
    private Object close(Request req) {
        JsonObject d = store.byId("doctors", req.path("doctor_id"));
        if (d == null) throw ApiError.notFound("Doctor not found.");
        d.addProperty("status", "closed");
        return Json.obj("message", "Doctor removed successfully.", "response_code", 200);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** TerritoryListApiResponse: the user's territory, or the territories under the user's area. */
    private Object territories(Request req) {
        String area = Json.str(req.user, "area_id");
        JsonArray list = new JsonArray();
        for (JsonObject a : store.all("sales_areas")) {
            if (area.equals(Json.str(a, "id")) || area.equals(Json.strOrNull(a, "parent_id"))) {
                if (area.equals(Json.str(a, "id")) && !store.where("sales_areas", "parent_id", area).isEmpty()) continue;
                list.add(Json.obj("id", Json.str(a, "id"), "area_name", Json.str(a, "area_name"),
                        "display_code", Json.str(a, "display_code"), "status", "1", "user_id", req.userId()));
            }
        }
        return Json.obj("count", list.size(), "message", "Territories.", "response_code", 200, "sales_areas", list);
    }

    /** ZenvoTecApiResponse {count, message, response_code, sales_areas: [ZenvoTecSalesArea]} of a territory. */
    private Object microUnions(Request req) {
        JsonArray list = new JsonArray();
        String area = req.pathParams.containsKey("micro_union_id") ? req.path("micro_union_id") : req.path("sales_area_id");
        for (JsonObject m : store.where("micro_unions", "sales_area_id", area)) {
            if (!"active".equals(Json.str(m, "status"))) continue;
            list.add(Json.pick(m, "id", "area_name", "description", "display_code", "area_code", "latitude", "longitude"));
        }
        return Json.obj("count", list.size(), "message", "Micro unions.", "response_code", "200", "sales_areas", list);
    }

    /** AddZenvoTecApiResponse {created_id, message, response_code}; the name is required (422). */
    private Object addMicroUnion(Request req) {
        JsonObject m = store.insert("micro_unions", Json.obj("sales_area_id", req.required("sales_area_id"),
                "area_name", req.required("area_name"), "description", nz(req.param("area_description")),
                "latitude", "", "longitude", "", "status", "active"));
        m.addProperty("display_code", "MU-" + Json.str(m, "id"));
        m.addProperty("area_code", "MU" + Json.str(m, "id"));
        return Json.obj("created_id", Json.num(m, "id"), "message", "Micro union added successfully.", "response_code", 200);
    }

    private Object editMicroUnion(Request req) {
        JsonObject m = store.byId("micro_unions", req.required("sa_id"));
        if (m == null) throw ApiError.notFound("Micro union not found.");
        m.addProperty("area_name", req.required("area_name"));
        m.addProperty("description", nz(req.param("area_description")));
        return Json.obj("created_id", Json.num(m, "id"), "message", "Micro union updated successfully.", "response_code", 200);
    }

    /** DeleteZenvoTecApiResponse: the union goes and its doctors leave it. */
    private Object deleteMicroUnion(Request req) {
        String id = req.path("micro_union_id");
        JsonObject m = store.byId("micro_unions", id);
        if (m == null) throw ApiError.notFound("Micro union not found.");
        m.addProperty("status", "deleted");
        for (JsonObject d : store.where("doctors", "micro_union_id", id)) d.addProperty("micro_union_id", "");
        return Json.obj("message", "Micro union deleted successfully.", "response_code", 200);
    }

    /** AllAdvisorsApiResponse: every active doctor. */
    private Object allAdvisors(Request req) {
        JsonArray list = doctorRows(null);
        return Json.obj("advisor_list_under_sales_area", list, "count_data", list.size(), "message", "Advisors.", "response_code", 200);
    }

    /** Enlists the doctors (a JSON array of ids) into the micro union. */
    private Object enlist(Request req) {
        String union = req.required("sales_area_id");
        if (store.byId("micro_unions", union) == null) throw ApiError.notFound("Micro union not found.");
        for (com.google.gson.JsonElement id : com.google.gson.JsonParser.parseString(req.required("advisors")).getAsJsonArray()) {
            JsonObject d = store.byId("doctors", id.getAsString());
            if (d != null) d.addProperty("micro_union_id", union);
        }
        return Json.obj("message", "Advisors added successfully.", "response_code", 200);
    }

    /** Takes the doctors (a JSON array of ids) out of the micro union. */
    private Object unlist(Request req) {
        String union = req.required("micro_union_id");
        for (com.google.gson.JsonElement id : com.google.gson.JsonParser.parseString(req.required("advisors")).getAsJsonArray()) {
            JsonObject d = store.byId("doctors", id.getAsString());
            if (d != null && union.equals(Json.str(d, "micro_union_id"))) d.addProperty("micro_union_id", "");
        }
        return Json.obj("message", "Advisors removed successfully.", "response_code", 200);
    }

    /** Doctor grades (ADVISOR_CLASS) and specialities (ADVISOR_TYPE): {element_name: [{id, element_name, code_key}]}. */
    private Object elementNames(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject e : store.where("doctor_elements", "code_key", req.path("code"))) {
            list.add(Json.pick(e, "id", "element_name", "code_key", "element_key", "code_id", "description"));
        }
        return Json.obj("element_name", list, "message", "Elements.", "response_code", 200);
    }

    /** BloodGroupApiResponse {blood_group: [{id, element_name, display_value}], count_data}. */
    private Object bloodGroups(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject e : store.where("doctor_elements", "code_key", "BLOOD_GROUP")) {
            list.add(Json.obj("id", Json.str(e, "id"), "element_name", Json.str(e, "element_name"),
                    "display_value", Json.str(e, "element_name")));
        }
        return Json.obj("blood_group", list, "count_data", list.size(), "message", "Blood groups.", "response_code", 200);
    }

    /** BrandProductApiResponse {brands: [{brand}], count}. */
    private Object brands(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject b : store.all("brands")) list.add(Json.pick(b, "brand"));
        return Json.obj("brands", list, "count", list.size(), "message", "Brands.", "response_code", 200);
    }

    /** The doctor's open chambers as AdvisorChamber rows. */
    private JsonArray chambers(String doctorId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : store.where("chambers", "advisor_id", doctorId)) {
            if (!"active".equals(Json.str(c, "status"))) continue;
            list.add(Json.pick(c, "id", "advisor_id", "sales_area_id", "chamber_name", "chamber_address", "room_no",
                    "assistant_name", "assistant_phone", "brand_priority", "district_id", "thana_id", "ch_type",
                    "visit_frequency", "latitude", "longitude"));
            JsonObject row = list.get(list.size() - 1).getAsJsonObject();
            JsonObject mu = store.byId("micro_unions", Json.str(c, "sales_area_id"));
            row.add("area_info", mu == null ? null : Json.pick(mu, "id", "area_name", "display_code"));
            row.add("district_info", ref("districts", Json.str(c, "district_id"), "geo_name"));
            row.add("thana_info", ref("thanas", Json.str(c, "thana_id"), "geo_name"));
            row.add("get_chamber_type", ref("distributor_branches", Json.str(c, "ch_type"), "element_name"));
            row.addProperty("avg_daily_visit", Json.str(c, "patient_per_days"));
            // The schedule the form sent (chembar_days, a JSON list of {day, start_time, end_time}) as the profile's chamber_days_json.
            String days = Json.str(c, "chembar_days");
            row.add("chamber_days_json", days.isEmpty() ? null : Json.obj("chembar_days", com.google.gson.JsonParser.parseString(days)));
        }
        return list;
    }

    /** The name of the doctor's speciality (its ADVISOR_TYPE element), as the screens show it ("" when none). */
    static String specialityName(Store store, JsonObject doctor) {
        JsonObject e = store.byId("doctor_elements", Json.str(doctor, "speciality"));
        return e == null || !"ADVISOR_TYPE".equals(Json.str(e, "code_key")) ? "" : Json.str(e, "element_name");
    }

    /** {id, element_name} of the doctor element [id] of the lookup [code] (null when none). */
    private JsonObject element(String id, String code) {
        JsonObject e = store.byId("doctor_elements", id);
        return e == null || !code.equals(Json.str(e, "code_key")) ? null : ref("doctor_elements", id, "element_name");
    }

    /** {id, nameKey} of the row [id] of [table], as the profile's nested infos (null when none). */
    private JsonObject ref(String table, String id, String nameKey) {
        JsonObject r = store.byId(table, id);
        return r == null ? null : Json.obj("id", Json.str(r, "id"), nameKey, Json.str(r, nameKey));
    }

    /** UpdateDoctorApiResponse: name, degree and address are required (422); the form sends every field, an empty one as none. */
    private Object update(Request req) {
        JsonObject d = store.byId("doctors", req.required("id"));
        if (d == null) throw ApiError.notFound("Doctor not found.");
        d.addProperty("advisor_name", req.required("name"));
        d.addProperty("degree", req.required("degree"));
        d.addProperty("address", req.required("address"));
        String[][] fields = {{"adv_name_bn", "adv_name_bn"}, {"advisor_type", "speciality"}, {"advisor_class", "grade"},
                {"email", "email"}, {"phone", "phone"}, {"blood_group", "blood_group"}, {"sex", "sex"}, {"dob", "dob"},
                {"doc_district_id", "district"}, {"doc_thana_id", "sub_district"}, {"bmdc_number", "bmdc_number"}};
        for (String[] f : fields) d.addProperty(f[1], nz(req.param(f[0])));
        return Json.obj("message", "Doctor updated successfully.", "response_code", 200);
    }

    private Object kyc(Request req) {
        JsonObject d = store.byId("doctors", req.required("advisor_id"));
        if (d == null) throw ApiError.notFound("Doctor not found.");
        req.required("base64_encoded_file");
        d.addProperty("kyc_url", "https://files.example/kyc/" + Json.str(d, "id") + ".png");
        return Json.obj("message", "KYC uploaded successfully.", "response_code", 200);
    }

    private JsonObject chamberFields(Request req, JsonObject c) {
        c.addProperty("advisor_id", req.required("advisor_id"));
        c.addProperty("chamber_name", req.required("chamber_name"));
        c.addProperty("chamber_address", req.required("chamber_address"));
        String[] fields = {"sales_area_id", "room_no", "assistant_name", "assistant_phone", "chembar_days", "brand_priority",
                "district_id", "thana_id", "patient_per_days", "ch_type", "visit_frequency", "latitude", "longitude"};
        for (String f : fields) if (req.param(f) != null) c.addProperty(f, req.param(f));
        return c;
    }

    /** CreateChamberApiResponse {insert_id, message, response_code}. */
    private Object createChamber(Request req) {
        JsonObject c = store.insert("chambers", chamberFields(req, Json.obj("status", "active")));
        return Json.obj("insert_id", Json.num(c, "id"), "message", "Chamber created successfully.", "response_code", 200);
    }

    private Object updateChamber(Request req) {
        JsonObject c = store.byId("chambers", req.required("id"));
        if (c == null) throw ApiError.notFound("Chamber not found.");
        chamberFields(req, c);
        return Json.obj("message", "Chamber updated successfully.", "response_code", 200);
    }

    private Object closeChamber(Request req) {
        JsonObject c = store.byId("chambers", req.path("chamber_id"));
        if (c == null) throw ApiError.notFound("Chamber not found.");
        c.addProperty("status", "closed");
        return Json.obj("message", "Chamber closed successfully.", "response_code", 200);
    }
}
