// Stand-in for the app's backend (not part of the app): the logged-in user's profile (UserApi).
package stubs;

import com.google.gson.JsonObject;

/**
 * Built from the user record and the records it points to: roles (role_id), designations
 * (designation_id), departments (department_id), sales_areas (area_id), sbus (sbu_id) and
 * elements (blood_group_id, religion_id).
 */
public final class ProfileHandlers implements Area {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/auth/v2/user-profile", this::userProfile);
        r.get("api/common/get-profile-info", this::profileInfo);
    }

    /** ProfileApiResponse {data: {current_role_info, preference, user, user_area}} */
    private Object userProfile(Request req) {
        JsonObject u = req.user;
        JsonObject role = store.byId("roles", Json.str(u, "role_id"));
        JsonObject desig = store.byId("designations", Json.str(u, "designation_id"));
        JsonObject area = store.byId("sales_areas", Json.str(u, "area_id"));
        JsonObject sbu = store.byId("sbus", Json.str(u, "sbu_id"));
        JsonObject currentRole = Json.obj(
                "designation_id", Json.strOrNull(desig, "id"),
                "designation_short_code", Json.strOrNull(desig, "short_code"),
                "designation_visible_name", Json.strOrNull(desig, "visible_name"),
                "role_id", Json.strOrNull(role, "id"),
                "role_short_code", Json.strOrNull(role, "short_code"),
                "role_visible_name", Json.strOrNull(role, "visible_name"));
        JsonObject user = Json.obj(
                "email", Json.strOrNull(u, "email"),
                "enable_geo_log", Json.strOrNull(u, "enable_geo_log"),
                "id", Json.strOrNull(u, "id"),
                "name", Json.strOrNull(u, "name"),
                "photo", Json.strOrNull(u, "photo"),
                "role_id", Json.strOrNull(u, "role_id"),
                "role_name", Json.strOrNull(role, "visible_name"),
                "sbu_address", Json.strOrNull(sbu, "sbu_address"),
                "sbu_id", Json.strOrNull(sbu, "id"),
                "sbu_logo", Json.strOrNull(sbu, "sbu_logo"),
                "sbu_name", Json.strOrNull(sbu, "sbu_name"),
                "short_code", Json.strOrNull(sbu, "short_code"),
                "user_type", Json.strOrNull(u, "user_type"),
                "user_uid", Json.strOrNull(u, "user_uid"),
                "username", Json.strOrNull(u, "username"),
                "visible_name", Json.strOrNull(desig, "visible_name"));
        JsonObject userArea = area == null ? null : Json.obj(
                "area_id", Json.strOrNull(area, "id"),
                "area_name", Json.strOrNull(area, "area_name"),
                "display_code", Json.strOrNull(area, "display_code"),
                "warehouse_id", Json.strOrNull(area, "warehouse_id"),
                "wh_code", Json.strOrNull(area, "wh_code"));
        return Json.obj("data", Json.obj(
                "current_role_info", currentRole,
                "preference", Json.obj("rounding_adj", Json.strOrNull(sbu, "rounding_adj")),
                "user", user,
                "user_area", userArea));
    }

    /** UserProfileApiResponse {achievement_summary, delivery_summary, message, response_code, user_info} */
    private Object profileInfo(Request req) {
        JsonObject u = req.user;
        JsonObject role = store.byId("roles", Json.str(u, "role_id"));
        JsonObject desig = store.byId("designations", Json.str(u, "designation_id"));
        JsonObject dept = store.byId("departments", Json.str(u, "department_id"));
        JsonObject blood = store.byId("elements", Json.str(u, "blood_group_id"));
        JsonObject religion = store.byId("elements", Json.str(u, "religion_id"));
        JsonObject employee = Json.obj(
                "blood_group", Json.strOrNull(blood, "element_name"),
                "date_of_birth", Json.strOrNull(u, "dob"),
                "department_id", Json.strOrNull(dept, "id"),
                "designation_id", Json.strOrNull(desig, "id"),
                "emp_department", dept == null ? null : Json.pick(dept, "department_name", "id"),
                "emp_id", Json.strOrNull(u, "emp_id"),
                "father_name", Json.strOrNull(u, "father_name"),
                "grade_id", Json.strOrNull(u, "grade_id"),
                "id", Json.strOrNull(u, "employee_id"),
                "joining_date", Json.strOrNull(u, "joining_date"),
                "mother_name", Json.strOrNull(u, "mother_name"),
                "national_id", Json.strOrNull(u, "nid"),
                "religion", Json.strOrNull(religion, "element_name"),
                "sbu_designation_info", desig == null ? null : Json.obj(
                        "designation_id", Json.strOrNull(desig, "id"),
                        "id", Json.strOrNull(desig, "id"),
                        "sbu_id", Json.strOrNull(u, "sbu_id"),
                        "visible_name", Json.strOrNull(desig, "visible_name")),
                "sex", Json.strOrNull(u, "sex"));
        JsonObject person = Json.obj(
                "address", Json.strOrNull(u, "address"),
                "blood_group", Json.strOrNull(blood, "element_name"),
                "blood_info", blood == null ? null : Json.pick(blood, "id", "element_name"),
                "designation", Json.strOrNull(desig, "visible_name"),
                "designation_info", desig == null ? null : Json.obj(
                        "designation_id", Json.strOrNull(desig, "id"),
                        "id", Json.strOrNull(desig, "id"),
                        "visible_name", Json.strOrNull(desig, "visible_name")),
                // The profile reads the person's birth date as a date-time ("yyyy-MM-dd HH:mm:ss").
                "dob", Json.strOrNull(u, "dob") == null || Json.str(u, "dob").length() != 10 ? Json.strOrNull(u, "dob") : Json.str(u, "dob") + " 00:00:00",
                "father_name", Json.strOrNull(u, "father_name"),
                "id", Json.strOrNull(u, "person_id"),
                "marital_status", Json.strOrNull(u, "marital_status"),
                "mother_name", Json.strOrNull(u, "mother_name"),
                "nid", Json.strOrNull(u, "nid"),
                "phone", Json.strOrNull(u, "phone"),
                "photo", Json.strOrNull(u, "photo"),
                "religion", Json.strOrNull(religion, "element_name"),
                "religion_info", religion == null ? null : Json.pick(religion, "id", "element_name"),
                "sex", Json.strOrNull(u, "sex"));
        JsonObject userInfo = Json.obj(
                "default_role", Json.strOrNull(u, "role_id"),
                "email", Json.strOrNull(u, "email"),
                "employee_id", Json.strOrNull(u, "employee_id"),
                "employee_info", employee,
                "get_person_detail", person,
                "id", Json.strOrNull(u, "id"),
                "name", Json.strOrNull(u, "name"),
                "person_id", Json.strOrNull(u, "person_id"),
                "photo", Json.strOrNull(u, "photo"),
                "role_info", role == null ? null : Json.obj(
                        "id", Json.strOrNull(role, "id"),
                        "role_id", Json.strOrNull(role, "id"),
                        "visible_name", Json.strOrNull(role, "visible_name")),
                "user_type", Json.strOrNull(u, "user_type"),
                "username", Json.strOrNull(u, "username"));
        return Json.obj(
                "achievement_summary", Json.obj("data", HomeHandlers.achievement(store, u)),
                "delivery_summary", HomeHandlers.deliverySummary(store, u),
                "message", "Profile info.",
                "response_code", 200,
                "user_info", userInfo);
    }
}
