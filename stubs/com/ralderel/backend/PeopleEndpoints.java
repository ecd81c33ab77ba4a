/*
 * Part of the backend replacement (the app's own servers are not available): the endpoints of the
 * people part, one method each, computing every reply from the request and BackendData: team
 * absences and the guest's vacations with their petitions (the LBPulse service), the guest's
 * profile, photo and account, and project details. Its data is in data-people.json. Vacations and
 * absences in the data name their days relative to today ("_StartInDays", "_EndInDays"), so they
 * stay today, planned or past whenever the server runs; vacations the app saves carry their own
 * dates.
 */
package com.ralderel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class PeopleEndpoints {

    /**
     * The dates the app parses (utils/DateUtils SERVER_DATE_FORMAT).
     */
    private static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The request's fields that SaveGuestProfile does not copy onto the guest.
     */
    private static final String[] NOT_PROFILE_FIELDS = {"GuestId", "ModificationSource", "ModificationDateUTC"};

    private final BackendData data;

    /**
     * Guests without a profile form of their own get the account's ("GuestProfileFields" of the
     * data): the fields the profile screen shows.
     */
    public PeopleEndpoints(BackendData data) {
        this.data = data;
        JsonArray profileFields = data.getArray("GuestProfileFields");
        for (JsonElement element : data.getArray("Guests")) {
            JsonObject guest = element.getAsJsonObject();
            if (profileFields.size() > 0 && !guest.has("GuestProfileFields")) {
                guest.add("GuestProfileFields", profileFields.deepCopy());
            }
        }
    }

    public void register(BackendServer server) {
        // LBPulse (RaldeRelLbpulseService)
        server.addHandler("GetEmployeesNotice", this::getEmployeesNotice);
        server.addHandler("GetUserHolidaysAndSummary", this::getUserHolidaysAndSummary);
        server.addHandler("GetUserHolidaysAndSummaryAndProjects", this::getUserHolidaysAndSummaryAndProjects);
        server.addHandler("SaveHoliday", this::saveHoliday);
        server.addHandler("ReportOrUndoReportHolidayToCancel", this::reportOrUndoReportHolidayToCancel);
        server.addHandler("GetHolidayPetitionPdf", this::getHolidayPetitionPdf);
        // main API (RaldeRelService)
        server.addHandler("SaveGuestProfile", this::saveGuestProfile);
        server.addHandler("SaveGuestProfilePhoto", this::saveGuestProfilePhoto);
        server.addHandler("DeactivateGuest", this::deactivateGuest);
        server.addHandler("GetProjectDetails", this::getProjectDetails);
    }

    /**
     * Query GuestId. One notice a colleague: each absence of the data ("EmployeesNotice") and each
     * vacation a guest saved that is not reported to cancel and has not ended, for the employee
     * that guest is. IsInTheSameProject tells whether the colleague shares a project with the
     * employee the guest is. The guest's own absences are left out.
     */
    BackendReply getEmployeesNotice(BackendRequest request) {
        Long guestId = request.getQueryLong("GuestId");
        if (guestId == null || data.findGuestById(guestId) == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Guest " + guestId + " not found");
        }
        JsonObject me = findEmployeeByGuestId(guestId);
        JsonArray notices = new JsonArray();
        for (JsonElement element : data.getArray("EmployeesNotice")) {
            JsonObject source = element.getAsJsonObject();
            JsonObject employee = findEmployee(source.get("_EmployeeId").getAsLong());
            if (employee == null || employee == me) {
                continue;
            }
            JsonObject notice = BackendData.publicCopy(source).getAsJsonObject();
            if (source.has("_StartInDays")) {
                notice.addProperty("StartHoliday", relativeDate(source.get("_StartInDays").getAsInt()));
                notice.addProperty("EndHoliday", relativeDate(source.get("_EndInDays").getAsInt()));
                notice.addProperty("IsHoliday", true);
            } else {
                notice.addProperty("IsHoliday", false);
            }
            addEmployee(notice, employee, me);
            notices.add(notice);
        }
        LocalDate today = LocalDate.now();
        for (JsonElement element : data.getArray("Holidays")) {
            JsonObject holiday = element.getAsJsonObject();
            long holidayGuestId = holiday.get("_GuestId").getAsLong();
            JsonObject employee = findEmployeeByGuestId(holidayGuestId);
            if (employee == null || employee == me || holiday.get("IsReportedToCancel").getAsBoolean()) {
                continue;
            }
            String start = startDate(holiday);
            String end = endDate(holiday);
            if (LocalDate.parse(end.substring(0, 10)).isBefore(today)) {
                continue;
            }
            JsonObject notice = new JsonObject();
            notice.addProperty("Id", holiday.get("Id").getAsLong());
            notice.addProperty("HolidayId", holiday.get("Id").getAsLong());
            notice.addProperty("HolidayType", holiday.get("Type").getAsInt());
            notice.addProperty("Text", BackendData.getString(holiday, "TypeName"));
            notice.addProperty("StartHoliday", start);
            notice.addProperty("EndHoliday", end);
            notice.addProperty("IsHoliday", true);
            addEmployee(notice, employee, me);
            notices.add(notice);
        }
        JsonObject reply = new JsonObject();
        reply.add("EmployeesNotice", notices);
        reply.addProperty("Status", BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return BackendReply.json(reply);
    }

    /**
     * Query GuestId. The guest's vacations, the summary of its days and the holiday types.
     */
    BackendReply getUserHolidaysAndSummary(BackendRequest request) {
        Long guestId = request.getQueryLong("GuestId");
        JsonObject guest = guestId == null ? null : data.findGuestById(guestId);
        if (guest == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Guest " + guestId + " not found");
        }
        return BackendReply.json(holidaysReply(guest));
    }

    /**
     * Query GuestId, EmployeeId, LanguageId. The vacations and summary of the guest that employee
     * is, with the employee's projects (Id, Name, EmployeeRole, LogoGuid).
     */
    BackendReply getUserHolidaysAndSummaryAndProjects(BackendRequest request) {
        Long employeeId = request.getQueryLong("EmployeeId");
        JsonObject employee = employeeId == null ? null : findEmployee(employeeId);
        if (employee == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Employee " + employeeId + " not found");
        }
        JsonObject guest = data.findGuestById(employee.get("LoyaltyGuestId").getAsLong());
        JsonObject reply;
        if (guest != null) {
            reply = holidaysReply(guest);
        } else {
            reply = new JsonObject();
            reply.add("UserHolidays", new JsonArray());
            reply.addProperty("Status", BackendEndpoints.STATUS_OK);
            reply.addProperty("StatusMessage", "OK");
        }
        JsonArray projects = new JsonArray();
        for (JsonElement element : memberships(employee)) {
            JsonObject membership = element.getAsJsonObject();
            JsonObject project = findProject(membership.get("ProjectId").getAsLong());
            if (project != null) {
                JsonObject employeeProject = new JsonObject();
                employeeProject.add("Id", project.get("ProjectId"));
                employeeProject.add("Name", project.get("Name"));
                employeeProject.add("EmployeeRole", membership.get("Role"));
                if (project.has("LogoGuid")) {
                    employeeProject.add("LogoGuid", project.get("LogoGuid"));
                }
                projects.add(employeeProject);
            }
        }
        reply.add("Projects", projects);
        return BackendReply.json(reply);
    }

    /**
     * Body Email, DateStart, DateEnd ("yyyy-MM-dd"), DaysCount, HolidayType, Guestid. Stores the
     * vacation and returns its HolidayId. Dates that don't parse or end before they start, an
     * unknown type, or more days than the span or than the guest has left to plan give status
     * 1000 with the reason.
     */
    BackendReply saveHoliday(BackendRequest request) {
        Long guestId = request.getBodyLong("Guestid");
        JsonObject guest = guestId == null ? null : data.findGuestById(guestId);
        if (guest == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Guest " + guestId + " not found");
        }
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(request.getBodyString("DateStart"));
            end = LocalDate.parse(request.getBodyString("DateEnd"));
        } catch (DateTimeParseException | NullPointerException e) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Dates must be yyyy-MM-dd");
        }
        if (end.isBefore(start)) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "The vacation ends before it starts");
        }
        Long type = request.getBodyLong("HolidayType");
        JsonObject holidayType = type == null ? null : findHolidayType(type);
        if (holidayType == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Unknown holiday type " + type);
        }
        Long days = request.getBodyLong("DaysCount");
        long span = ChronoUnit.DAYS.between(start, end) + 1;
        if (days == null || days < 1 || days > span) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Days must be from 1 to " + span);
        }
        int toPlan = summary(guest).get("ToPlan").getAsInt();
        if (days > toPlan) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Only " + toPlan + " days left to plan");
        }

        long nextId = 1;
        for (JsonElement element : data.getArray("Holidays")) {
            nextId = Math.max(nextId, element.getAsJsonObject().get("Id").getAsLong() + 1);
        }
        JsonObject holiday = new JsonObject();
        holiday.addProperty("_GuestId", guestId);
        holiday.addProperty("Id", nextId);
        holiday.addProperty("UserId", guestId);
        holiday.addProperty("InsertDate", LocalDateTime.now().withNano(0).format(SERVER_DATE));
        holiday.addProperty("StartDate", start.atStartOfDay().format(SERVER_DATE));
        holiday.addProperty("EndDate", end.atStartOfDay().format(SERVER_DATE));
        holiday.addProperty("Type", type);
        holiday.add("TypeName", holidayType.get("DisplayName"));
        holiday.addProperty("DaysCount", days);
        holiday.addProperty("IsReportedToCancel", false);
        if (!data.getRoot().has("Holidays")) {
            data.getRoot().add("Holidays", new JsonArray());
        }
        data.getRoot().getAsJsonArray("Holidays").add(holiday);
        System.out.println("[backend] guest " + guestId + " saved holiday " + nextId + " " + start + " - " + end + " (" + days + " days)");

        JsonObject reply = new JsonObject();
        reply.addProperty("HolidayId", nextId);
        reply.addProperty("Status", BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return BackendReply.json(reply);
    }

    /**
     * Body HolidayId, ReportingType, GuestId. Reports the guest's vacation to be cancelled, or
     * takes back the report when it was reported already. Another guest's or an unknown vacation
     * gives status 1000.
     */
    BackendReply reportOrUndoReportHolidayToCancel(BackendRequest request) {
        Long guestId = request.getBodyLong("GuestId");
        Long holidayId = request.getBodyLong("HolidayId");
        for (JsonElement element : data.getArray("Holidays")) {
            JsonObject holiday = element.getAsJsonObject();
            if (holidayId != null && guestId != null && holiday.get("Id").getAsLong() == holidayId
                    && holiday.get("_GuestId").getAsLong() == guestId) {
                boolean reported = !holiday.get("IsReportedToCancel").getAsBoolean();
                holiday.addProperty("IsReportedToCancel", reported);
                holiday.add("_ReportingType", request.getBodyElement("ReportingType"));
                System.out.println("[backend] holiday " + holidayId + (reported ? " reported to cancel" : " report taken back"));
                return BackendServer.statusReply(200, BackendEndpoints.STATUS_OK, reported ? "Reported to cancel" : "Report taken back");
            }
        }
        return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Guest " + guestId + " has no holiday " + holidayId);
    }

    /**
     * Query HolidayId, GuestId. The petition for the guest's vacation as a one-page PDF: the
     * guest's name, the vacation's type, its first and last day and its days. Another guest's or
     * an unknown vacation gives HTTP 404.
     */
    BackendReply getHolidayPetitionPdf(BackendRequest request) {
        Long guestId = request.getQueryLong("GuestId");
        Long holidayId = request.getQueryLong("HolidayId");
        JsonObject guest = guestId == null ? null : data.findGuestById(guestId);
        for (JsonElement element : data.getArray("Holidays")) {
            JsonObject holiday = element.getAsJsonObject();
            if (guest != null && holidayId != null && holiday.get("Id").getAsLong() == holidayId
                    && holiday.get("_GuestId").getAsLong() == guestId) {
                return new BackendReply(200, "application/pdf", textPdf(
                        "Holiday petition",
                        (Objects.toString(BackendData.getString(guest, "FirstName"), "") + " " + Objects.toString(BackendData.getString(guest, "LastName"), "")).trim(),
                        BackendData.getString(holiday, "TypeName"),
                        "From " + startDate(holiday).substring(0, 10) + " to " + endDate(holiday).substring(0, 10),
                        "Days: " + holiday.get("DaysCount").getAsInt()));
            }
        }
        return BackendServer.statusReply(404, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Guest " + guestId + " has no holiday " + holidayId);
    }

    /**
     * Body GuestId and the profile fields of SaveGuestProfileRequest. Copies every field sent
     * onto the guest (a field sent as null clears it) and marks the guest changed, so the next
     * sync and GetGuestInfo give the new profile.
     */
    BackendReply saveGuestProfile(BackendRequest request) {
        Long guestId = request.getBodyLong("GuestId");
        JsonObject guest = guestId == null ? null : data.findGuestById(guestId);
        if (guest == null || request.getBody() == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INVALID_GUEST, "Guest " + guestId + " not found");
        }
        fields:
        for (Map.Entry<String, JsonElement> entry : request.getBody().entrySet()) {
            for (String name : NOT_PROFILE_FIELDS) {
                if (name.equalsIgnoreCase(entry.getKey())) {
                    continue fields;
                }
            }
            guest.add(entry.getKey(), entry.getValue().deepCopy());
        }
        data.touch(guest);
        System.out.println("[backend] guest " + guestId + " profile saved");
        return BackendServer.statusReply(200, BackendEndpoints.STATUS_OK, "Profile saved");
    }

    /**
     * Multipart body: part "file" (the photo) and part "GuestId". Keeps the photo under a new
     * Guid (GetFile serves it from then on), makes it the guest's LogoGuid and marks the guest
     * changed, so GetGuestInfo gives the new logo.
     */
    BackendReply saveGuestProfilePhoto(BackendRequest request) throws IOException {
        ContentEndpoints.Multipart multipart = request.getRawBody() == null ? null : ContentEndpoints.Multipart.parse(request.getRawBody());
        ContentEndpoints.Multipart.Part file = multipart == null ? null : multipart.get("file");
        if (file == null || file.content.length == 0) {
            return BackendServer.statusReply(400, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "No file part");
        }
        ContentEndpoints.Multipart.Part guestPart = multipart.get("GuestId");
        String guestId = guestPart == null ? "" : new String(guestPart.content, StandardCharsets.UTF_8).trim();
        JsonObject guest = guestId.matches("\\d+") ? data.findGuestById(Long.parseLong(guestId)) : null;
        if (guest == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INVALID_GUEST, "Guest " + guestId + " not found");
        }
        String guid = UUID.randomUUID().toString();
        Path stored = Files.createTempFile("backend-photo-", "-" + guid + ".jpg");
        Files.write(stored, file.content);
        if (data.getObject("Files") == null) {
            data.getRoot().add("Files", new JsonObject());
        }
        data.getObject("Files").addProperty(guid, stored.toAbsolutePath().toString());
        guest.addProperty("LogoGuid", guid);
        data.touch(guest);
        System.out.println("[backend] guest " + guestId + " photo saved as " + guid + " (" + file.content.length + " bytes)");
        return BackendServer.statusReply(200, BackendEndpoints.STATUS_OK, "Photo saved");
    }

    /**
     * Body GuestId. Removes the guest and its vacations; its login no longer gets a PIN.
     */
    BackendReply deactivateGuest(BackendRequest request) {
        Long guestId = request.getBodyLong("GuestId");
        JsonObject guest = guestId == null ? null : data.findGuestById(guestId);
        if (guest == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Guest " + guestId + " not found");
        }
        data.getArray("Guests").remove(guest);
        JsonArray holidays = data.getArray("Holidays");
        for (int i = holidays.size() - 1; i >= 0; i--) {
            if (holidays.get(i).getAsJsonObject().get("_GuestId").getAsLong() == guestId) {
                holidays.remove(i);
            }
        }
        System.out.println("[backend] guest " + guestId + " deactivated");
        return BackendServer.statusReply(200, BackendEndpoints.STATUS_OK, "Account deleted");
    }

    /**
     * Query guestId, accountId, projectId, iSOLang. The project with the employees in it (from
     * each employee's ProjectList) and its links; an unknown project gives status 1000.
     */
    BackendReply getProjectDetails(BackendRequest request) {
        if (!data.isKnownAccount(request.getQueryLong("accountId"))) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Unknown account " + request.getQueryLong("accountId"));
        }
        Long projectId = request.getQueryLong("projectId");
        JsonObject project = projectId == null ? null : findProject(projectId);
        if (project == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Project " + projectId + " not found");
        }
        JsonObject details = BackendData.publicCopy(project).getAsJsonObject();
        JsonArray employees = new JsonArray();
        for (JsonElement element : data.getArray("Employees")) {
            JsonObject employee = element.getAsJsonObject();
            for (JsonElement membershipElement : memberships(employee)) {
                JsonObject membership = membershipElement.getAsJsonObject();
                if (membership.get("ProjectId").getAsLong() == projectId) {
                    JsonObject projectEmployee = new JsonObject();
                    projectEmployee.add("EmployeeId", employee.get("EmployeeId"));
                    projectEmployee.add("EmployeePositionName", membership.get("Role"));
                    employees.add(projectEmployee);
                }
            }
        }
        details.add("EmployeeList", employees);
        if (project.has("_Links")) {
            details.add("LinksList", BackendData.publicCopy(project.get("_Links")));
        }
        JsonObject reply = new JsonObject();
        reply.add("Details", details);
        reply.addProperty("Status", BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return BackendReply.json(reply);
    }

    private JsonObject holidaysReply(JsonObject guest) {
        long guestId = guest.get("Id").getAsLong();
        JsonArray holidays = new JsonArray();
        for (JsonElement element : data.getArray("Holidays")) {
            JsonObject holiday = element.getAsJsonObject();
            if (holiday.get("_GuestId").getAsLong() == guestId) {
                JsonObject copy = BackendData.publicCopy(holiday).getAsJsonObject();
                copy.addProperty("StartDate", startDate(holiday));
                copy.addProperty("EndDate", endDate(holiday));
                holidays.add(copy);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("UserHolidays", holidays);
        reply.add("UserHolidaySummary", summary(guest));
        reply.add("HolidayTypes", BackendData.publicCopy(data.getArray("HolidayTypes")));
        reply.addProperty("Status", BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return reply;
    }

    /**
     * The guest's days: All from its allowance ("HolidayAllowances" of the data, else the data's
     * "HolidayDaysPerYear"), Used by vacations that have started, Planned
     * by those still to come, ToUse = All - Used, ToPlan = ToUse - Planned. Vacations reported to
     * cancel still count until they are taken off.
     */
    private JsonObject summary(JsonObject guest) {
        long guestId = guest.get("Id").getAsLong();
        int all = data.getRoot().has("HolidayDaysPerYear") ? data.getRoot().get("HolidayDaysPerYear").getAsInt() : 0;
        for (JsonElement element : data.getArray("HolidayAllowances")) {
            if (element.getAsJsonObject().get("GuestId").getAsLong() == guestId) {
                all = element.getAsJsonObject().get("Days").getAsInt();
            }
        }
        int used = 0;
        int planned = 0;
        LocalDate today = LocalDate.now();
        for (JsonElement element : data.getArray("Holidays")) {
            JsonObject holiday = element.getAsJsonObject();
            if (holiday.get("_GuestId").getAsLong() != guestId) {
                continue;
            }
            int days = holiday.get("DaysCount").getAsInt();
            if (LocalDate.parse(startDate(holiday).substring(0, 10)).isAfter(today)) {
                planned += days;
            } else {
                used += days;
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("All", all);
        summary.addProperty("Used", used);
        summary.addProperty("ToUse", all - used);
        summary.addProperty("Planned", planned);
        summary.addProperty("ToPlan", all - used - planned);
        return summary;
    }

    /**
     * A PDF of one A4 page with the lines in Helvetica, one under the other. Letters outside
     * ASCII are written without their accents (ł as l), anything else outside it as "?".
     */
    static byte[] textPdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 18 TL 72 760 Td");
        for (String line : lines) {
            String plain = Normalizer.normalize(Objects.toString(line, ""), Normalizer.Form.NFD).replaceAll("\\p{M}", "").replace('ł', 'l').replace('Ł', 'L');
            text.append(" (").append(plain.replaceAll("[^\\x20-\\x7E]", "?").replaceAll("([\\\\()])", "\\\\$1")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefOffset = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xrefOffset).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String startDate(JsonObject holiday) {
        return holiday.has("_StartInDays") ? relativeDate(holiday.get("_StartInDays").getAsInt()) : holiday.get("StartDate").getAsString();
    }

    private static String endDate(JsonObject holiday) {
        return holiday.has("_EndInDays") ? relativeDate(holiday.get("_EndInDays").getAsInt()) : holiday.get("EndDate").getAsString();
    }

    private static String relativeDate(int daysFromToday) {
        return LocalDate.now().plusDays(daysFromToday).atStartOfDay().format(SERVER_DATE);
    }

    /**
     * The employee's name and contact on a notice, and whether it shares a project with me.
     */
    private void addEmployee(JsonObject notice, JsonObject employee, JsonObject me) {
        notice.add("INFEmployeeId", employee.get("EmployeeId"));
        notice.add("LPEmployeeID", employee.get("EmployeeId"));
        notice.add("FirstName", employee.get("FirstName"));
        notice.add("LastName", employee.get("LastName"));
        notice.add("Email", employee.get("MailAddress"));
        notice.add("PhoneNumber", employee.get("PhoneNumber"));
        if (employee.has("Skype")) {
            notice.add("Skype", employee.get("Skype"));
        }
        notice.addProperty("IsInTheSameProject", me != null && shareProject(employee, me));
    }

    private boolean shareProject(JsonObject employee, JsonObject other) {
        for (JsonElement mine : memberships(employee)) {
            for (JsonElement theirs : memberships(other)) {
                if (mine.getAsJsonObject().get("ProjectId").getAsLong() == theirs.getAsJsonObject().get("ProjectId").getAsLong()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The employee's projects: its own ProjectList and the data's "ProjectMembers" naming its
     * EmployeeId (both EmployeeProjectNew: EmployeeId, ProjectId, Role).
     */
    private JsonArray memberships(JsonObject employee) {
        JsonArray memberships = new JsonArray();
        if (employee.has("ProjectList")) {
            memberships.addAll(employee.getAsJsonArray("ProjectList"));
        }
        long employeeId = employee.get("EmployeeId").getAsLong();
        for (JsonElement element : data.getArray("ProjectMembers")) {
            if (element.getAsJsonObject().get("EmployeeId").getAsLong() == employeeId) {
                memberships.add(element);
            }
        }
        return memberships;
    }

    private JsonObject findEmployee(long employeeId) {
        for (JsonElement element : data.getArray("Employees")) {
            if (element.getAsJsonObject().get("EmployeeId").getAsLong() == employeeId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findEmployeeByGuestId(long guestId) {
        for (JsonElement element : data.getArray("Employees")) {
            JsonObject employee = element.getAsJsonObject();
            if (employee.has("LoyaltyGuestId") && employee.get("LoyaltyGuestId").getAsLong() == guestId) {
                return employee;
            }
        }
        return null;
    }

    private JsonObject findProject(long projectId) {
        for (JsonElement element : data.getArray("Projects")) {
            if (element.getAsJsonObject().get("ProjectId").getAsLong() == projectId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findHolidayType(long value) {
        for (JsonElement element : data.getArray("HolidayTypes")) {
            if (element.getAsJsonObject().get("Value").getAsLong() == value) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
