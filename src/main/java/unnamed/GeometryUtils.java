/*
 * Converts between an axis-aligned RectF and a flat array of four corners stored as x, y pairs,
 * clockwise from top-left. getEdgeLengths measures the two edges that meet at corner 1 in that
 * layout. pointsToRect returns the bounding box of any list of pairs, and getCenter gives a rect's
 * midpoint.
 */
package unnamed;

import android.graphics.RectF;

public class GeometryUtils {
    /**
     * Returns the lengths of the edges 0-1 and 1-2.
     * Points order:
     * 0------1
     * |      |
     * |      |
     * 3------2
     */
    public static float[] getEdgeLengths(float[] points) {
        float[] lengths = new float[2];
        // lengths[0] is the top edge from (x0,y0) to (x1,y1) and lengths[1] the right edge to
        // (x2,y2); only the first six values are read, e.g. rect 0,0,4,3 gives 4 and 3.
        lengths[0] = (float) Math.sqrt(Math.pow(points[0]-points[2], 2)+Math.pow(points[1]-points[3], 2));
        lengths[1] = (float) Math.sqrt(Math.pow(points[2]-points[4], 2)+Math.pow(points[3]-points[5], 2));
        return lengths;
    }

    /**
     * Points order
     * 0------1
     * |      |
     * |      |
     * 3------2
     */
    public static float[] rectToPoints(RectF rect) {
        float[] pointsFS = new float[4 * 2];
        pointsFS[0] = rect.left;
        pointsFS[1] = rect.top;
        pointsFS[2] = rect.right;
        pointsFS[3] = rect.top;
        pointsFS[4] = rect.right;
        pointsFS[5] = rect.bottom;
        pointsFS[6] = rect.left;
        pointsFS[7] = rect.bottom;
        return pointsFS;
    }

    /**
     * Bounding rect of the points, each coordinate rounded to one decimal.
     * Points order
     * 0------1
     * |      |
     * |      |
     * 3------2
     */
    public static RectF pointsToRect(float[] points) {
        // Start at the infinities so the first point sets every bound.
        float left = Float.POSITIVE_INFINITY,
                top = Float.POSITIVE_INFINITY,
                right = Float.NEGATIVE_INFINITY,
                bottom = Float.NEGATIVE_INFINITY;
        // i steps over the y values, so with an odd length the trailing x has no pair and is
        // skipped.
        for (int i = 1; i < points.length; i=i+2) {
            float px = points[i-1];
            float py = points[i];
            // Example: 12.345 becomes round(123.45) = 123, then 12.3.
            float x = Math.round(px * 10)/10.0f;
            float y = Math.round(py * 10)/10.0f;
            left = left<x ? left : x;
            top = top<y ? top : y;
            right = right>x ? right : x;
            bottom = bottom>y ? bottom : y;
        }
        RectF rect = new RectF(left, top, right, bottom);
        // sort swaps reversed sides; with no points the infinities come out reversed, and sort
        // swaps them too.
        rect.sort();
        return rect;

    }

    public static float[] getCenter(RectF rect) {
        float[] center = new float[2];
        center[0] = rect.centerX();
        center[1] = rect.centerY();
        return center;
    }
}
