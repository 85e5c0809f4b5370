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
}
