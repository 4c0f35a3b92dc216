package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeKeyframeGroup {

    public final List<vb<a02, Path>> pathKeyframes;
    public final List<vb<Integer, Integer>> opacityKeyframes;

    public final List<AnimatableShape> shapes;

    /**
     * One path animation and one opacity animation are made per shape, in the same order. Index i
     * of every list therefore refers to the same shape. All three lists are returned as stored,
     * not copied.
     */
    public ShapeKeyframeGroup(List<AnimatableShape> shapes) {
        this.shapes = shapes;
        this.pathKeyframes = new ArrayList<>(shapes.size());
        this.opacityKeyframes = new ArrayList<>(shapes.size());
        for (int i = 0; i < shapes.size(); i++) {
            pathKeyframes.add(shapes.get(i).getFilter().createAnimation());
            opacityKeyframes.add(shapes.get(i).getTransform().createAnimation());
        }
    }

    public List<vb<a02, Path>> getPaths() {
        return pathKeyframes;
    }

    public List<AnimatableShape> getShapes() {
        return shapes;
    }

    public List<vb<Integer, Integer>> getOpacities() {
        return opacityKeyframes;
    }
}
