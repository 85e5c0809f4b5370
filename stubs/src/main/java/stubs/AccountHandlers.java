// Stand-in for the app's backend (not part of the app): the account screens' calls that are not
// login, profile or notifications - editing the signed-in user's basic details and picture.
package stubs;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;

/**
 * The app names the employee by its stored "userName" (the path's / form's emp_id), or, from the
 * HR forms, by the employee number (the user's emp_id): it must be the signed-in user (else 403).
 * The user record in `users` is changed in place, so the profile the app fetches next
 * (api/common/get-profile-info) shows the new values; the basic details also change the user's
 * HR record (`hr_people`, api/hrm/get-employee-info).
 */
public final class AccountHandlers implements Area {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.put("api/web/update-employee-basic-info/{emp_id}", this::updateBasicInfo);
        r.post("api/web/update-emp-avater", this::updateAvatar);
    }

    private JsonObject ownRecord(Request req, String empId) {
        String id = empId == null ? "" : empId.trim();
        if (!id.equals(Json.str(req.user, "username")) && !id.equals(Json.str(req.user, "id"))
                && !id.equals(Json.str(req.user, "emp_id"))) {
            throw ApiError.forbidden("You can change only your own profile.");
        }
        return req.user;
    }

    /**
     * form: emp_name, date_of_birth (yyyy-MM-dd, with the profile's time, from the profile form;
     * dd-MMM-yyyy from the HR forms), sex (the app's gender codes 21/22/23 or M/F/O), phone, email, nid, address ->
     * UpdateUserApiResponse {message, response_code}
     */
    private Object updateBasicInfo(Request req) {
        JsonObject user = ownRecord(req, req.path("emp_id"));
        String name = req.required("emp_name");
        String dob = req.required("date_of_birth");
        String phone = req.required("phone");
        String address = req.required("address");
        String sex = sexCode(req.required("sex"));
        LocalDate born = birthDate(dob.trim());
        user.addProperty("name", name.trim());
        user.addProperty("dob", born.toString());
        user.addProperty("sex", sex);
        user.addProperty("phone", phone.trim());
        user.addProperty("address", address.trim());
        String email = req.param("email");
        if (email != null) user.addProperty("email", email.trim());
        String nid = req.param("nid");
        if (nid != null) user.addProperty("nid", nid.trim());
        JsonObject person = store.find("hr_people", "user_id", Json.str(user, "id"));
        if (person != null) {
            // The HR record keeps the name in parts, the date as dd-MMM-yyyy and the gender's name.
            String[] names = name.trim().split("\\s+");
            person.addProperty("first_name", names[0]);
            person.addProperty("middle_name", names.length > 2 ? String.join(" ", Arrays.copyOfRange(names, 1, names.length - 1)) : "");
            person.addProperty("last_name", names.length > 1 ? names[names.length - 1] : "");
            person.addProperty("date_of_birth", born.format(HR_DATE));
            person.addProperty("gender", sex.equals("M") ? "Male" : sex.equals("F") ? "Female" : "Other");
            if (email != null) person.addProperty("email", email.trim());
            if (nid != null) person.addProperty("national_id", nid.trim());
        }
        return Json.obj("message", "Profile updated successfully", "response_code", 200);
    }

    private static final DateTimeFormatter HR_DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);
    private static final DateTimeFormatter PROFILE_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** A date of birth as yyyy-MM-dd (with the profile's time or without) or dd-MMM-yyyy; 400 for anything else. */
    private static LocalDate birthDate(String text) {
        for (DateTimeFormatter f : new DateTimeFormatter[] {DateTimeFormatter.ISO_LOCAL_DATE, PROFILE_DATE, HR_DATE}) {
            try {
                return LocalDate.parse(text, f);
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        throw ApiError.badRequest("The date of birth is not a valid date.");
    }

    /** The app sends its gender option's code (AppConstants.genderOptions: 21 M, 22 F, 23 O). */
    private static String sexCode(String sex) {
        switch (sex.trim()) {
            case "21": case "M": return "M";
            case "22": case "F": return "F";
            case "23": case "O": return "O";
            default: throw ApiError.badRequest("The sex field must be one of male, female or other.");
        }
    }

    /**
     * form: emp_id, base64_encoded_file ("data:image/...;base64,..."), original_name ->
     * UpdateUserAvatarApiResponse {response_code, message, img_url}. The picture is kept in
     * `avatars`; the user's photo becomes its address.
     */
    private Object updateAvatar(Request req) {
        JsonObject user = ownRecord(req, req.required("emp_id"));
        String file = req.required("base64_encoded_file");
        String data = file.contains(",") ? file.substring(file.indexOf(',') + 1) : file;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw ApiError.badRequest("The picture is not a valid base64 file.");
        }
        if (bytes.length == 0) throw ApiError.badRequest("The picture is empty.");
        JsonObject avatar = store.insert("avatars", Json.obj(
                "user_id", Json.str(user, "id"),
                "original_name", req.param("original_name"),
                "size", bytes.length,
                "file", data));
        String url = "avatars/" + Json.str(user, "username") + "-" + Json.str(avatar, "id") + ".png";
        user.addProperty("photo", url);
        return Json.obj("response_code", 200, "message", "Picture updated successfully", "img_url", url);
    }
}
