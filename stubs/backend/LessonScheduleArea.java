// Stand-in backend, the lesson schedule (see StandInServer): the days of a month that hold the user's lessons of a kind.
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Each day of the month "yyyy-M", with isClass 1 when a lesson of the kind (see TrainingArea.ofType) starts on it. */
final class LessonScheduleArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;

        server.on("/api/course/getTeacherCalendar", req -> {
            Data.Session session = data.session(req);
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(TrainingArea.day(req.param("dateMonth") + "-1"));
            int month = day.get(Calendar.MONTH);
            List<Map<String, Object>> days = new ArrayList<>();
            while (day.get(Calendar.MONTH) == month) {
                long from = day.getTimeInMillis();
                day.add(Calendar.DAY_OF_MONTH, 1);
                int lessons = 0;
                for (Data.Ware w : TrainingArea.lessons(data, session)) {
                    if (w.gmtCourseStartTimeStamp >= from && w.gmtCourseStartTimeStamp < day.getTimeInMillis()
                            && TrainingArea.ofType(req.param("courseWareType"), w)) {
                        lessons++;
                    }
                }
                Calendar start = Calendar.getInstance();
                start.setTimeInMillis(from);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sYear", String.valueOf(start.get(Calendar.YEAR)));
                row.put("sMonth", String.valueOf(start.get(Calendar.MONTH) + 1));
                row.put("sDay", String.valueOf(start.get(Calendar.DAY_OF_MONTH)));
                row.put("isClass", lessons > 0 ? 1 : 0);
                days.add(row);
            }
            return days;
        });
    }
}
