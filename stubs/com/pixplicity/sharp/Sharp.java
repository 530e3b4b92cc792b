// Stand-in for com.pixplicity.sharp.Sharp (Sharp SVG library): parses SVG text (shapes, paths, text) and draws it as a view's drawable.
package com.pixplicity.sharp;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Sharp {

    private final SvgDrawable mDrawable;

    private Sharp(SvgDrawable drawable) {
        mDrawable = drawable;
    }

    /** Parses the SVG text; throws IllegalArgumentException if it is not SVG. */
    public static Sharp loadString(String svg) {
        if (svg == null) {
            throw new IllegalArgumentException("SVG text is null");
        }
        try {
            return new Sharp(parse(svg));
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid SVG", e);
        }
    }

    /** Shows the picture as the image of an ImageView, or as any other view's background, on the main thread. */
    public void into(final View view) {
        Runnable apply = new Runnable() {
            @Override
            public void run() {
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(mDrawable);
                } else {
                    view.setBackground(mDrawable);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            apply.run();
        } else {
            new Handler(Looper.getMainLooper()).post(apply);
        }
    }

    // ---- parsing ----

    private static final class Style {
        Integer fill = Color.BLACK;
        Integer stroke;
        float strokeWidth = 1f;
        float opacity = 1f;
        float fillOpacity = 1f;
        float strokeOpacity = 1f;
        float fontSize = 16f;
        String textAnchor = "start";
        boolean bold;
        Matrix matrix = new Matrix();

        Style copy() {
            Style s = new Style();
            s.fill = fill;
            s.stroke = stroke;
            s.strokeWidth = strokeWidth;
            s.opacity = opacity;
            s.fillOpacity = fillOpacity;
            s.strokeOpacity = strokeOpacity;
            s.fontSize = fontSize;
            s.textAnchor = textAnchor;
            s.bold = bold;
            s.matrix = new Matrix(matrix);
            return s;
        }
    }

    /** One thing to draw: a path or a line of text, with its paints. */
    private static final class Shape {
        Path path;
        String text;
        float x;
        float y;
        Paint fill;
        Paint stroke;
        Matrix matrix;
    }

    private static SvgDrawable parse(String svg) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(svg));
        Deque<Style> styles = new ArrayDeque<>();
        List<Shape> shapes = new ArrayList<>();
        RectF viewBox = null;
        float width = 0;
        float height = 0;
        boolean seenSvg = false;
        Shape openText = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                Map<String, String> attrs = attributes(parser);
                Style style = (styles.isEmpty() ? new Style() : styles.peek()).copy();
                applyStyle(style, attrs);
                styles.push(style);
                if ("svg".equals(tag) && !seenSvg) {
                    seenSvg = true;
                    width = length(attrs.get("width"));
                    height = length(attrs.get("height"));
                    float[] box = numbers(attrs.get("viewBox"));
                    if (box.length == 4) {
                        viewBox = new RectF(box[0], box[1], box[0] + box[2], box[1] + box[3]);
                    }
                } else if ("text".equals(tag)) {
                    openText = shape(null, style);
                    openText.text = "";
                    openText.x = length(attrs.get("x"));
                    openText.y = length(attrs.get("y"));
                    shapes.add(openText);
                } else {
                    Path path = shapePath(tag, attrs);
                    if (path != null) {
                        shapes.add(shape(path, style));
                    }
                }
            } else if (event == XmlPullParser.TEXT && openText != null) {
                openText.text += parser.getText().trim();
            } else if (event == XmlPullParser.END_TAG) {
                if ("text".equals(parser.getName())) {
                    openText = null;
                }
                styles.pop();
            }
        }
        if (!seenSvg) {
            throw new IllegalArgumentException("No <svg> element");
        }
        if (viewBox == null) {
            viewBox = new RectF(0, 0, width > 0 ? width : 100, height > 0 ? height : 100);
        }
        return new SvgDrawable(shapes, viewBox,
                Math.round(width > 0 ? width : viewBox.width()), Math.round(height > 0 ? height : viewBox.height()));
    }

    private static Map<String, String> attributes(XmlPullParser parser) {
        Map<String, String> attrs = new HashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        String style = attrs.get("style");
        if (style != null) {
            for (String declaration : style.split(";")) {
                int colon = declaration.indexOf(':');
                if (colon > 0) {
                    attrs.put(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                }
            }
        }
        return attrs;
    }

    private static void applyStyle(Style style, Map<String, String> attrs) {
        if (attrs.containsKey("fill")) {
            style.fill = color(attrs.get("fill"));
        }
        if (attrs.containsKey("stroke")) {
            style.stroke = color(attrs.get("stroke"));
        }
        if (attrs.containsKey("stroke-width")) {
            style.strokeWidth = length(attrs.get("stroke-width"));
        }
        if (attrs.containsKey("opacity")) {
            style.opacity *= length(attrs.get("opacity"));
        }
        if (attrs.containsKey("fill-opacity")) {
            style.fillOpacity = length(attrs.get("fill-opacity"));
        }
        if (attrs.containsKey("stroke-opacity")) {
            style.strokeOpacity = length(attrs.get("stroke-opacity"));
        }
        if (attrs.containsKey("font-size")) {
            style.fontSize = length(attrs.get("font-size"));
        }
        if (attrs.containsKey("text-anchor")) {
            style.textAnchor = attrs.get("text-anchor");
        }
        if (attrs.containsKey("font-weight")) {
            String weight = attrs.get("font-weight");
            style.bold = "bold".equals(weight) || weight.matches("[6-9]00");
        }
        if (attrs.containsKey("transform")) {
            style.matrix.preConcat(transform(attrs.get("transform")));
        }
    }

    private static Shape shape(Path path, Style style) {
        Shape shape = new Shape();
        shape.path = path;
        shape.matrix = style.matrix;
        if (style.fill != null) {
            shape.fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            shape.fill.setStyle(Paint.Style.FILL);
            shape.fill.setColor(withAlpha(style.fill, style.opacity * style.fillOpacity));
            shape.fill.setTextSize(style.fontSize);
            shape.fill.setFakeBoldText(style.bold);
            shape.fill.setTextAlign("middle".equals(style.textAnchor) ? Paint.Align.CENTER
                    : "end".equals(style.textAnchor) ? Paint.Align.RIGHT : Paint.Align.LEFT);
        }
        if (style.stroke != null && style.strokeWidth > 0) {
            shape.stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            shape.stroke.setStyle(Paint.Style.STROKE);
            shape.stroke.setStrokeWidth(style.strokeWidth);
            shape.stroke.setColor(withAlpha(style.stroke, style.opacity * style.strokeOpacity));
        }
        return shape;
    }

    private static int withAlpha(int color, float opacity) {
        int alpha = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, opacity)));
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    private static Path shapePath(String tag, Map<String, String> a) {
        Path path = new Path();
        switch (tag) {
            case "rect": {
                float x = length(a.get("x"));
                float y = length(a.get("y"));
                float rx = length(a.get("rx"));
                float ry = a.containsKey("ry") ? length(a.get("ry")) : rx;
                if (!a.containsKey("rx")) {
                    rx = ry;
                }
                RectF rect = new RectF(x, y, x + length(a.get("width")), y + length(a.get("height")));
                path.addRoundRect(rect, rx, ry, Path.Direction.CW);
                return path;
            }
            case "circle":
                path.addCircle(length(a.get("cx")), length(a.get("cy")), length(a.get("r")), Path.Direction.CW);
                return path;
            case "ellipse": {
                float cx = length(a.get("cx"));
                float cy = length(a.get("cy"));
                float rx = length(a.get("rx"));
                float ry = length(a.get("ry"));
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            }
            case "line":
                path.moveTo(length(a.get("x1")), length(a.get("y1")));
                path.lineTo(length(a.get("x2")), length(a.get("y2")));
                return path;
            case "polyline":
            case "polygon": {
                float[] p = numbers(a.get("points"));
                for (int i = 0; i + 1 < p.length; i += 2) {
                    if (i == 0) {
                        path.moveTo(p[i], p[i + 1]);
                    } else {
                        path.lineTo(p[i], p[i + 1]);
                    }
                }
                if ("polygon".equals(tag)) {
                    path.close();
                }
                return path;
            }
            case "path":
                return pathData(a.get("d"));
            default:
                return null;
        }
    }

    private static final Pattern TOKEN = Pattern.compile("[A-Za-z]|[-+]?(?:\\d*\\.\\d+|\\d+\\.?)(?:[eE][-+]?\\d+)?");

    /** SVG path data: M L H V C S Q T A Z, absolute and relative (arcs are drawn as straight lines). */
    private static Path pathData(String d) {
        Path path = new Path();
        if (d == null) {
            return path;
        }
        List<String> tokens = new ArrayList<>();
        Matcher m = TOKEN.matcher(d);
        while (m.find()) {
            tokens.add(m.group());
        }
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char cmd = 'M';
        char last = ' ';
        int i = 0;
        while (i < tokens.size()) {
            String token = tokens.get(i);
            if (Character.isLetter(token.charAt(0))) {
                cmd = token.charAt(0);
                i++;
                if (cmd == 'Z' || cmd == 'z') {
                    path.close();
                    x = startX;
                    y = startY;
                    last = cmd;
                    continue;
                }
            }
            boolean rel = Character.isLowerCase(cmd);
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(cmd)) {
                case 'M':
                    x = ox + f(tokens, i++);
                    y = oy + f(tokens, i++);
                    path.moveTo(x, y);
                    startX = x;
                    startY = y;
                    cmd = rel ? 'l' : 'L';
                    break;
                case 'L':
                    x = ox + f(tokens, i++);
                    y = oy + f(tokens, i++);
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + f(tokens, i++);
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + f(tokens, i++);
                    path.lineTo(x, y);
                    break;
                case 'C': {
                    float x1 = ox + f(tokens, i++), y1 = oy + f(tokens, i++);
                    ctrlX = ox + f(tokens, i++);
                    ctrlY = oy + f(tokens, i++);
                    x = ox + f(tokens, i++);
                    y = oy + f(tokens, i++);
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'S': {
                    boolean smooth = "CcSs".indexOf(last) >= 0;
                    float x1 = smooth ? 2 * x - ctrlX : x, y1 = smooth ? 2 * y - ctrlY : y;
                    ctrlX = ox + f(tokens, i++);
                    ctrlY = oy + f(tokens, i++);
                    x = ox + f(tokens, i++);
                    y = oy + f(tokens, i++);
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'Q':
                    ctrlX = ox + f(tokens, i++);
                    ctrlY = oy + f(tokens, i++);
                    x = ox + f(tokens, i++);
                    y = oy + f(tokens, i++);
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                case 'T': {
                    boolean smooth = "QqTt".indexOf(last) >= 0;
                    ctrlX = smooth ? 2 * x - ctrlX : x;
                    ctrlY = smooth ? 2 * y - ctrlY : y;
                    x = ox + f(tokens, i++);
                    y = oy + f(tokens, i++);
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                }
                case 'A':
                    // The five radius, rotation and flag numbers are skipped, so an arc becomes a
                    // straight line to its end point, whereas the library draws real arcs from
                    // these values.
                    i += 5;
                    x = ox + f(tokens, i++);
                    y = oy + f(tokens, i++);
                    path.lineTo(x, y);
                    break;
                default:
                    throw new IllegalArgumentException("Bad path command " + cmd);
            }
            last = cmd;
        }
        return path;
    }

    private static float f(List<String> tokens, int i) {
        return Float.parseFloat(tokens.get(i));
    }

    private static float[] numbers(String text) {
        if (text == null) {
            return new float[0];
        }
        List<Float> values = new ArrayList<>();
        Matcher m = TOKEN.matcher(text);
        while (m.find()) {
            if (!Character.isLetter(m.group().charAt(0))) {
                values.add(Float.parseFloat(m.group()));
            }
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    private static float length(String text) {
        if (text == null) {
            return 0;
        }
        text = text.trim();
        float scale = 1;
        if (text.endsWith("%")) {
            scale = 0.01f;
        }
        float[] n = numbers(text);
        return n.length > 0 ? n[0] * scale : 0;
    }

    private static Matrix transform(String text) {
        Matrix matrix = new Matrix();
        Matcher m = Pattern.compile("(\\w+)\\s*\\(([^)]*)\\)").matcher(text);
        while (m.find()) {
            float[] n = numbers(m.group(2));
            Matrix step = new Matrix();
            switch (m.group(1)) {
                case "translate":
                    step.setTranslate(n.length > 0 ? n[0] : 0, n.length > 1 ? n[1] : 0);
                    break;
                case "scale":
                    step.setScale(n.length > 0 ? n[0] : 1, n.length > 1 ? n[1] : (n.length > 0 ? n[0] : 1));
                    break;
                case "rotate":
                    if (n.length >= 3) {
                        step.setRotate(n[0], n[1], n[2]);
                    } else if (n.length == 1) {
                        step.setRotate(n[0]);
                    }
                    break;
                case "matrix":
                    if (n.length == 6) {
                        step.setValues(new float[]{n[0], n[2], n[4], n[1], n[3], n[5], 0, 0, 1});
                    }
                    break;
                default:
                    break;
            }
            matrix.preConcat(step);
        }
        return matrix;
    }

    private static final Map<String, Integer> NAMED = new HashMap<>();

    static {
        NAMED.put("black", Color.BLACK);
        NAMED.put("white", Color.WHITE);
        NAMED.put("red", Color.RED);
        NAMED.put("green", 0xFF008000);
        NAMED.put("blue", Color.BLUE);
        NAMED.put("yellow", Color.YELLOW);
        NAMED.put("gray", 0xFF808080);
        NAMED.put("grey", 0xFF808080);
        NAMED.put("orange", 0xFFFFA500);
    }

    private static Integer color(String text) {
        text = text.trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty() || "none".equals(text) || "transparent".equals(text)) {
            return null;
        }
        if (text.startsWith("#")) {
            String hex = text.substring(1);
            if (hex.length() == 3) {
                hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
            }
            return 0xFF000000 | Integer.parseInt(hex, 16);
        }
        if (text.startsWith("rgb")) {
            float[] n = numbers(text);
            int alpha = n.length > 3 ? Math.round(n[3] * 255) : 255;
            return Color.argb(alpha, Math.round(n[0]), Math.round(n[1]), Math.round(n[2]));
        }
        // A paint reference such as url(#grad) matches none of these names and falls back to black
        // here, whereas the library fills with the referenced linear or radial gradient.
        Integer named = NAMED.get(text);
        return named != null ? named : Color.BLACK;
    }

    // ---- drawing ----

    private static final class SvgDrawable extends Drawable {
        private final List<Shape> mShapes;
        private final RectF mViewBox;
        private final int mWidth;
        private final int mHeight;

        SvgDrawable(List<Shape> shapes, RectF viewBox, int width, int height) {
            mShapes = shapes;
            mViewBox = viewBox;
            mWidth = width;
            mHeight = height;
        }

        @Override
        public void draw(Canvas canvas) {
            int save = canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            canvas.scale(getBounds().width() / mViewBox.width(), getBounds().height() / mViewBox.height());
            canvas.translate(-mViewBox.left, -mViewBox.top);
            for (Shape shape : mShapes) {
                int shapeSave = canvas.save();
                canvas.concat(shape.matrix);
                if (shape.text != null) {
                    if (shape.fill != null) {
                        canvas.drawText(shape.text, shape.x, shape.y, shape.fill);
                    }
                } else {
                    if (shape.fill != null) {
                        canvas.drawPath(shape.path, shape.fill);
                    }
                    if (shape.stroke != null) {
                        canvas.drawPath(shape.path, shape.stroke);
                    }
                }
                canvas.restoreToCount(shapeSave);
            }
            canvas.restoreToCount(save);
        }

        @Override
        public int getIntrinsicWidth() {
            return mWidth;
        }

        @Override
        public int getIntrinsicHeight() {
            return mHeight;
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
