/*
 * Builds one path animation and one opacity animation for each Lottie mask it is given and exposes
 * them as lists. Index i of both animation lists belongs to the mask at index i of the shapes
 * list.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeKeyframeGroup {

    public final List<BaseKeyframeAnimation<ShapeData, Path>> pathKeyframes;
    public final List<BaseKeyframeAnimation<Integer, Integer>> opacityKeyframes;

    public final List<Mask> shapes;

    /**
     * The shapes list is stored as given; both animation lists are filled to its size, and an
     * empty list yields empty lists.
     */
    public ShapeKeyframeGroup(List<Mask> shapes) {
        this.shapes = shapes;
        this.pathKeyframes = new ArrayList<>(shapes.size());
        this.opacityKeyframes = new ArrayList<>(shapes.size());
        for (int i = 0; i < shapes.size(); i++) {
            pathKeyframes.add(shapes.get(i).getMaskPath().createAnimation());
            opacityKeyframes.add(shapes.get(i).getOpacity().createAnimation());
        }
    }

    /**
     * The getters return the stored lists themselves, so any change to them is seen by every
     * holder.
     */
    public List<BaseKeyframeAnimation<ShapeData, Path>> getPaths() {
        return pathKeyframes;
    }

    public List<Mask> getShapes() {
        return shapes;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacities() {
        return opacityKeyframes;
    }
}
