/*
 * Approximates the distance between two points given as longitude and latitude in degrees. It
 * treats the area as flat and combines the east-west and north-south arc lengths by Pythagoras.
 */
package unnamed;

/**
 * 和地理计算有关
 *
 */
public final class GeoUtils  {
  public static double distanceBetween(double longitude1, double latitude1, double longitude2, double latitude2) {
    // The radius falls linearly from 6378137 at latitude 0 to 6356725 at latitude 90.
    double r = (90 - latitude1) * 21412 / 90 + 6356725;

    // π/180 与 π 均取 float 精度的值
    double x = (longitude2 * 0.01745329238474369 - longitude1 * 0.01745329238474369)
        * (Math.cos(3.1415927410125732 * latitude1 / 180) * r);

    double y = (latitude2 * 0.01745329238474369 - latitude1 * 0.01745329238474369) * r;


    return Math.pow((x * x + y * y), 0.5);
  }
}
