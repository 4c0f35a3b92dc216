/*
 * Single-method interface, so a lambda can receive the x, y and z floats.
 */
package unnamed;

/**
 * 三轴数值的监听接口
 */
public interface ValuesListener {
    void onValuesChanged(float valueX, float valueY, float valueZ);
}
