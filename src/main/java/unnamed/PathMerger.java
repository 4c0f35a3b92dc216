/*
 * Combines the paths of preceding shapes into one Path for a merge-paths node. absorbPrevious
 * moves the PathProvider contents that come before this node out of the shared list and into
 * children. getPath rebuilds resultPath on each call, either by appending every child's path or by
 * a boolean Path.op between the first child and the union of the others. The three Path fields are
 * reused buffers, so the returned Path is overwritten by the next getPath call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 合并多个路径的实现。
 * <p>
 * api 19
 *
 */
@TargetApi(19)
public class PathMerger implements PathProvider, ContentAbsorber {

    public final Path basePath = new Path();
    public final Path operandPath = new Path();
    public final Path resultPath = new Path();
    public final List<PathProvider> children = new ArrayList<>();
    public final String name;
    public final MergeOptions operation;

    public PathMerger(MergeOptions operation) {

        // Path.op, which combine relies on, exists only from API 19.
        if (Build.VERSION.SDK_INT < 19) {
            throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
        }

        this.name = operation.getName();
        this.operation = operation;
    }

    @Override
    public Path getPath() {
        // 每次调用都要重置数据
        resultPath.reset();
        // A hidden operation yields an empty path, not null.
        if (operation.isHidden()) {
            return resultPath;
        }
        switch (operation.getMode()) {
            case MERGE:
                mergeChildren();
                break;
            case ADD:
                combine(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE subtracts the first path from the second, so the result is
                // the union of children 1 to n-1 minus child 0.
                combine(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                combine(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                combine(Path.Op.XOR);
                break;
            // Any other mode leaves resultPath empty.
            default:
                break;
        }
        return resultPath;
    }

    /**
     * 通过单纯添加数据的方式合并数据
     */
    public final void mergeChildren() {
        for (int i = 0; i < children.size(); i++) {
            resultPath.addPath(children.get(i).getPath());
        }
    }

    @Override
    public void collectContours(List<ShapeContent> path, List<ShapeContent> contents) {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).collectContours(path, contents);
        }
    }

    /**
     * 收集自身之前的路径内容，并从迭代器中移除
     */
    @Override
    public void absorbPrevious(ListIterator<ShapeContent> iterator) {
        // The first loop walks back to this node's own position. If the node is not found, the
        // iterator is exhausted and nothing is absorbed. Because the second loop walks backward,
        // children[0] is the content nearest this node. Contents that are not PathProvider stay in
        // the list.
        while (iterator.hasPrevious()) {
            if (iterator.previous() == this) {
                break;
            }
        }
        while (iterator.hasPrevious()) {
            final ShapeContent c = iterator.previous();
            if (c instanceof PathProvider) {
                children.add((PathProvider) c);
                iterator.remove();
            }
        }
    }

    @TargetApi(19)
    public final void combine(Path.Op op) {
        // 重置路径
        operandPath.reset();
        basePath.reset();

        // Children from the last down to index 1 are unioned into operandPath. Group members are
        // first transformed in place by the group's matrix.
        for (int i = children.size() - 1; i >= 1; i--) {
            final PathProvider contentChild1 = children.get(i);
            if (contentChild1 instanceof ShapeGroup) {
                final ShapeGroup childGroup = (ShapeGroup) contentChild1;
                final List<PathProvider> innerChildren = childGroup.getPathList();
                for (int j = innerChildren.size() - 1; j >= 0; j--) {
                    final PathProvider child = innerChildren.get(j);
                    final Path childPath = child.getPath();
                    childPath.transform(childGroup.getTransformMatrix());
                    operandPath.addPath(childPath);
                }
            } else {
                // 单一形状数据添加
                operandPath.addPath(contentChild1.getPath());
            }
        }
        // children must not be empty, or get(0) throws IndexOutOfBoundsException.
        final PathProvider contentChild0 = children.get(0);

        if (contentChild0 instanceof ShapeGroup) {
            ShapeGroup childGroup = (ShapeGroup) contentChild0;
            List<PathProvider> innerChildren = childGroup.getPathList();
            for (int i = 0; i < innerChildren.size(); i++) {
                final PathProvider child = innerChildren.get(i);
                Path childPath = child.getPath();
                childPath.transform(childGroup.getTransformMatrix());
                basePath.addPath(childPath);
            }
        } else {
            // set copies the child's path, so basePath does not share state with the child.
            basePath.set(contentChild0.getPath());
        }

        // For example, with children [A, B, C], ADD gives A ∪ (B ∪ C) and INTERSECT gives A ∩ (B ∪
        // C).
        resultPath.op(basePath, operandPath, op);
    }

}
