/*
 * Geometry helpers for PointF values: paired offsets along a slope, distance, which quadrant one
 * point lies in relative to another, and angle conversion.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Helper class for point and angle mathematics.
 */
public class PointMath {

    static public void offsetPoints(PointF point, float length, Double slope, List<PointF> points) {
        float offsetX = length;
        float offsetY = 0;
        if (slope != null){
            // atan keeps the angle within (-π/2, π/2), so offsetX is never negative. With slope 1
            // and length √2 the two points are (x+1, y+1) and (x-1, y-1). A null slope offsets
            // horizontally.
            float radian = (float)Math.atan(slope);
            offsetX = (float) (length * Math.cos(radian));
            offsetY = (float) (length * Math.sin(radian));
        }
        points.add(new PointF(point.x + offsetX, point.y + offsetY));
        points.add(new PointF(point.x - offsetX, point.y - offsetY));
    }

    static public float distance(PointF p1, PointF p2){
        return (float)Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
    }

    static public int quadrant(PointF p1, PointF p2){
        if (p1.x > p2.x){
            if (p1.y > p2.y){
                return 4;
            }else if (p1.y < p2.y){
                return 1;
            }
        }else if (p1.x < p2.x){
            if (p1.y > p2.y){
                return 3;
            }else if (p1.y < p2.y){
                return 2;
            }
        }
        // Reached when the two points share an x or a y value.
        return -1;
    }

    static public double sectorAngle(double hypotenuse, int quadrant) {
        if (hypotenuse < 0) {
            hypotenuse += (Math.PI / 2);
        }
        // Example: -π/6 in quadrant 2 becomes π/3 + π/2 = 5π/6.
        return hypotenuse + (Math.PI / 2) * (quadrant - 1);
    }

    static public double toDegrees(double radians){
        return (radians / (Math.PI * 2)) * 360;
    }
}
