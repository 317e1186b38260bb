package com.jalnoren.weather.server;

import static com.jalnoren.weather.server.WeatherServer.load;
import static com.jalnoren.weather.server.WeatherServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ibm.icu.util.ChineseCalendar;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;

/** Cities, weather, life indexes and almanac, generated deterministically from the data files. */
final class Forecast {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String DIGITS = "一二三四五六七八九十";
    private static final String WEEK = "一二三四五六日";

    private final Map<String, JsonObject> cities = new LinkedHashMap<>();
    private final JsonArray lifeIndex = load("life_index.json").getAsJsonArray();
    private final List<String> activities = new ArrayList<>();
    private final JsonObject weather = load("weather.json").getAsJsonObject();
    private final JsonObject phrases = weather.getAsJsonObject("phrases");
    private final JsonArray patterns = weather.getAsJsonArray("patterns");

    /** One generated day: its pattern, day and night weather images and temperatures. */
    private record Day(JsonObject p, String dayImg, String nightImg, int max, int min) {
    }

    Forecast() {
        load("cities.json").getAsJsonArray().forEach(c -> cities.put(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject()));
        load("almanac.json").getAsJsonObject().getAsJsonArray("activities").forEach(a -> activities.add(a.getAsString()));
    }

    /** The city with this id, or a 404 "unknown city". */
    JsonObject city(String cityId) {
        JsonObject c = cityId == null ? null : cities.get(cityId);
        WeatherServer.check(c != null, 404, "unknown city");
        return c;
    }

    /** [{"value":[city, ...]}, ...] grouped by first pinyin letter, sorted by letter. */
    JsonArray cityGroups() {
        Map<String, JsonArray> groups = new TreeMap<>();
        cities.values().forEach(c -> groups.computeIfAbsent(c.get("zimu").getAsString(), k -> new JsonArray()).add(c.deepCopy()));
        JsonArray out = new JsonArray();
        groups.values().forEach(v -> out.add(obj("value", v)));
        return out;
    }

    /** Life indexes of the city (none without a city) and the perpetual calendar of the date. */
    JsonObject lifeIndex(String cityId, LocalDate date) {
        JsonArray list = new JsonArray();
        if (cityId != null) {
            city(cityId);
            Random r = random(cityId, date);
            for (JsonElement e : lifeIndex) {
                JsonArray levels = e.getAsJsonObject().getAsJsonArray("levels");
                list.add(obj("name", e.getAsJsonObject().get("name"), "level", levels.get(r.nextInt(levels.size()))));
            }
        }
        List<String> acts = new ArrayList<>(activities);
        Collections.shuffle(acts, random("almanac", date));
        return obj("lifeIndexList", list, "perpetualCalendar", obj("lunarCalendar", lunar(date),
                "solarCalendar", date.toString(), "week", "星期" + WEEK.charAt(date.getDayOfWeek().getValue() - 1),
                "yi", String.join(" ", acts.subList(0, 4)), "ji", String.join(" ", acts.subList(4, 8))));
    }

    /** Lunar month and day in Chinese, e.g. "冬月廿四" or "闰二月初一". */
    static String lunar(LocalDate date) {
        ChineseCalendar c = new ChineseCalendar(Date.from(date.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()));
        int d = c.get(ChineseCalendar.DAY_OF_MONTH);
        String day = d <= 10 ? "初" + DIGITS.charAt(d - 1) : d < 20 ? "十" + DIGITS.charAt(d - 11)
                : d == 20 ? "二十" : d < 30 ? "廿" + DIGITS.charAt(d - 21) : "三十";
        return (c.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[c.get(ChineseCalendar.MONTH)] + day;
    }

    /** 24 hourly entries of the date and 7 daily entries starting at the date. */
    JsonObject weather(String cityId, LocalDate date) {
        JsonObject city = city(cityId);
        JsonArray hours = new JsonArray();
        JsonArray days = new JsonArray();
        Day t = day(cityId, date);
        for (int h = 0; h < 24; h++) {
            double wave = Math.cos(2 * Math.PI * (h - 14) / 24);
            String img = h >= 6 && h < 18 ? t.dayImg : t.nightImg;
            hours.add(obj("time", String.format("%02d:00", h),
                    "temperature", String.valueOf(Math.round((t.max + t.min + (t.max - t.min) * wave) / 2)),
                    "weaImg", img, "weatherDescribe", phrases.get(img),
                    "windDescription", t.p.get("win").getAsString() + t.p.get("speed").getAsString(),
                    "airHumidity", Math.min(98, t.p.get("hum").getAsInt() - Math.round(10 * wave)) + "%"));
        }
        for (int i = 0; i < 7; i++) {
            LocalDate d = date.plusDays(i);
            Day day = day(cityId, d);
            double season = Math.cos(2 * Math.PI * (d.getDayOfYear() + 10) / 365.0);
            int rise = 375 + (int) Math.round(45 * season);
            int set = 1095 - (int) Math.round(65 * season);
            int hum = day.p.get("hum").getAsInt();
            days.add(obj("id", cityId + "-" + d.toString().replace("-", ""), "cityId", cityId, "cityName", city.get("cityZh"),
                    "recordTime", d.toString(), "dateOfWeek", i == 0 ? "今天" : "周" + WEEK.charAt(d.getDayOfWeek().getValue() - 1),
                    "maxTemperature", String.valueOf(day.max), "minTemperature", String.valueOf(day.min),
                    "dayPhrase", phrases.get(day.dayImg), "dayPhraseImg", day.dayImg,
                    "nightPhrase", phrases.get(day.nightImg), "nightPhraseImg", day.nightImg,
                    "dayWeather", phrases.get(day.dayImg), "nightWeather", phrases.get(day.nightImg),
                    "dayWin", day.p.get("win"), "dayWinSpeed", day.p.get("speed"),
                    "nightWin", day.p.get("win"), "nightWinSpeed", day.p.get("speed"),
                    "dayHumidity", hum + "%", "nightHumidity", Math.min(98, hum + 10) + "%",
                    "dayUvDescription", day.p.get("uv"), "nightUvDescription", "弱", "airQuality", day.p.get("aq"),
                    "sunriseAndSunsetTime", String.format("%02d:%02d/%02d:%02d", rise / 60, rise % 60, set / 60, set % 60)));
        }
        return obj("twentyFourHourWeatherList", hours, "weatherForecastList", days);
    }

    /** A city's day: seasonal mean temperature plus a pattern picked by city and date (earlier patterns are likelier). */
    private Day day(String cityId, LocalDate d) {
        Random r = random(cityId, d);
        JsonArray c = weather.getAsJsonObject("climate").getAsJsonArray(cityId);
        double t = c.get(0).getAsDouble() + r.nextInt(5) - 2
                - c.get(1).getAsDouble() * Math.cos(2 * Math.PI * (d.getDayOfYear() - 20) / 365.0);
        JsonObject p = patterns.get(Math.min(r.nextInt(patterns.size()), r.nextInt(patterns.size()))).getAsJsonObject();
        int range = p.get("range").getAsInt() + r.nextInt(3);
        int max = (int) Math.round(t + range / 2.0);
        return new Day(p, img(p, "day", t), img(p, "night", t), max, max - range);
    }

    /** Rain, thunder and hail turn to snow in the cold, snow to rain in the warm. */
    private static String img(JsonObject p, String key, double t) {
        String s = p.get(key).getAsString();
        return t < 0 && Set.of("yu", "lei", "bingbao").contains(s) ? "xue" : t > 4 && s.equals("xue") ? "yu" : s;
    }

    /** A generator seeded by key and date, well mixed so neighbouring dates differ. */
    private static Random random(String key, LocalDate d) {
        return new Random(new SplittableRandom(key.hashCode() * 31L + d.toEpochDay()).nextLong());
    }
}
