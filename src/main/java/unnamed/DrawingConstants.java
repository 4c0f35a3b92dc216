/*
 * Shared constants for drawing code: boxed Integer and Float values, an empty Integer array, one
 * ColorFilter, five PointF instances and one FloatSize. Each PointF is a single mutable object
 * shared by every user of the interface, so writing its x or y changes it for all users.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface DrawingConstants {

  ColorFilter filterPlaceholder = new ColorFilter();

  Integer ONE = 1; 

  Integer TWO = 2; 

  Integer THREE = 3; 

  Integer FOUR = 4;

  Float floatTwo = 2f;

  Float floatThree = 3f;

  Float floatFour = 4f;

  Float floatFive = 5f;

  Float floatSix = 6f;

  Float floatSeven = 7f;

  Float floatEight = 8f;

  Float floatNine = 9f;

  Float floatTen = 10f;

  Float floatEleven = 11f;

  Float floatTwelve = 12f;

  Float floatTwelvePointOne = 12.1f;

  Float floatThirteen = 13f;

  Float floatFourteen = 14f;

  Float zeroFloat = 0f;

  Float oneFloat = 1f;

  Integer[] emptyArray = new Integer[0];

  PointF pointA = new PointF();

  PointF pointB = new PointF();

  PointF pointC = new PointF();

  PointF pointD = new PointF();

  PointF pointE = new PointF();

  FloatSize defaultHelper = new FloatSize();

  Float defaultScale = zeroFloat;

  /**
   * minScale and defaultScale both refer to zeroFloat, so all three hold the same 0f.
   */
  Float minScale = defaultScale;

}
