package unnamed;

import java.util.Map;

/**
 * <p>This class attempts to find a QR Code symbol in an image.</p>
 * 识别二维码矩阵<br>
 */
public class MatrixDetector {

    public final BitMatrix image;
    public ResultPointCallback resultPointCallback;

    /**
     * Encapsulates logic that can detect a QR Code in an image, even if the QR Code
     * is rotated or skewed, or partially obscured.
     * 包装识别矩阵的逻辑<br>
     *
     * @param image 图像
     */
    public MatrixDetector(BitMatrix image) {
        this.image = image;
    }

    public static PerspectiveTransform createTransform(ResultPoint topLeft,
                                                       ResultPoint topRight,
                                                       ResultPoint bottomLeft,
                                                       ResultPoint alignmentPattern,
                                                       int dimension) {
        // Holds dimension - 3.5, the far finder-center coordinate in modules; dimension 21 gives
        // 17.5.
        float dimMinusThree = dimension - 3.5f;
        float bottomRightX;
        float bottomRightY;
        float sourceBottomRightX;
        float sourceBottomRightY;
        if (alignmentPattern != null) {
            bottomRightX = alignmentPattern.getX();
            bottomRightY = alignmentPattern.getY();
            // The alignment pattern center sits 3 modules further in than the finder centers: 14.5
            // for dimension 21.
            sourceBottomRightX = sourceBottomRightY = dimMinusThree - 3.0f;
        } else {
            // Without an alignment pattern, the fourth corner completes a parallelogram: topRight
            // - topLeft + bottomLeft.
            bottomRightX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
            bottomRightY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();
            sourceBottomRightX = sourceBottomRightY = dimMinusThree;
        }
        // Maps module coordinates to image points, corners in order top-left, top-right,
        // bottom-right, bottom-left.
        return PerspectiveTransform.quadrilateralToQuadrilateral(3.5f, 3.5f, dimMinusThree,
                3.5f, sourceBottomRightX, sourceBottomRightY,
                3.5f, dimMinusThree, topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(),
                bottomRightX, bottomRightY, bottomLeft.getX(), bottomLeft.getY());
    }

    public static BitMatrix sampleGrid(BitMatrix image,
                                       PerspectiveTransform transform,
                                       int dimension) throws NotFoundException {

        GridSampler sampler = GridSampler.getInstance();
        // Square grid: one sample per module.
        return sampler.sampleGrid(image, dimension, dimension, transform);
    }

    /**
     * Computes an average estimated module size based on estimated derived from the positions
     * 基于定位标记点位信息计算模块宽度
     * of two finder patterns.
     *
     * @param pattern1 第一个点
     * @param pattern2 第二个点
     * @return estimated module size
     */
    public final float calculateModuleSize(ResultPoint pattern1, ResultPoint pattern2) {
        float moduleSizeEst1 = calculateModuleSizeOneWay((int) pattern1.getX(), (int) pattern1.getY(),
                (int) pattern2.getX(), (int) pattern2.getY());
        float moduleSizeEst2 = calculateModuleSizeOneWay((int) pattern2.getX(), (int) pattern2.getY(),
                (int) pattern1.getX(), (int) pattern1.getY());
        // Each estimate spans 7 modules; if one is NaN the other alone is used, and two NaNs give
        // NaN.
        if (Float.isNaN(moduleSizeEst1)) {
            return moduleSizeEst2 / 7.0f;
        }
        if (Float.isNaN(moduleSizeEst2)) {
            return moduleSizeEst1 / 7.0f;
        }
        // Take the average; each run spans 7 modules
        return (moduleSizeEst1 + moduleSizeEst2) / 14.0f;
    }

    /**
     * 根据给定开始点和结束点计算模块宽度
     *
     * @param startX 开始坐标x
     * @param startY 开始坐标y
     * @param endX   结束坐标x
     * @param endY   结束坐标y
     * @return 模块宽度
     */
    public final float calculateModuleSizeOneWay(int startX, int startY, int endX, int endY) {
        // 从图片上抽取黑白黑块
        float moduleSizeEst1 = sizeOfBlackWhiteBlackRun(startX, startY, endX, endY);

        // 沿反方向延伸
        int extendX = startX - (endX - startX);
        // The second run goes from start away from end. If that leaves the image, scale shrinks
        // the step so the point stays on the same line: start 10, end 30 gives extendX -10, scale
        // 0.5, extendX 0.
        float scale = 1.0F;
        if (extendX < 0) {
            // extendX < 0:
            // 设置scale, 用来设置扩展点和原点之间的距离
            scale = startX / (float) (startX - extendX);
            // 扩展点X为0
            extendX = 0;
        } else if (extendX >= image.getWidth()) {
            scale = (image.getWidth() - 1- startX) / (float) (extendX - startX);
            extendX = image.getWidth() - 1;
        }
        int extendY = (int) (startY - (endY - startY) * scale);
        float scale2 = 1.0F;
        if (extendY < 0) {
            // extendY < 0:
            // 设置scale, 用来设置扩展点和原点之间的距离
            scale2 = startY / (float) (startY - extendY);
            // 扩展点Y为0
            extendY = 0;
        } else if (extendY >= image.getHeight()) {
            scale2 = (image.getHeight() - 1 - startY) / (float) (extendY - startY);
            extendY = image.getHeight() - 1;
        }

        // Re-applies the Y clipping ratio to X so both coordinates stay on the original line.
        extendX = (int) (startX + (extendX - startX) * scale2);
        float moduleSizeEst2 = sizeOfBlackWhiteBlackRun(startX, startY, extendX, extendY);
        // Subtract 1 because the start pixel is counted in both runs.
        return moduleSizeEst1 + moduleSizeEst2 - 1.0F;
    }

    /**
     * This method traces a line from a point in the image, in the direction towards another point.
     * 根据给定的起点坐标和方向坐标, 获取点（线）上像素块，获取像素块并计算黑白黑块的知道
     * It begins in a black region, and keeps going until it finds white, then black, then white again.
     * It reports the distance from the start to this point.
     * 开始于黑块区域，直到白，然后黑，然后白这样的。计算起始点到目标点的距离。
     * <p>
     * This is used when figuring out how wide a finder pattern is, when the finder pattern
     * may be skewed or rotated.
     * 用来确定定位标记的宽度，可能有旋转
     */
    public final float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        // Mild variant of Bresenhams用于计算Bresenhams算法

        /*
         * 首先判断线是否陡峭，陡峭时交换x和y坐标
         */

        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        // Swap axes on steep lines so x is the major axis and every step advances one pixel;
        // distances are unaffected because both ends swap.
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Bresenham error term; y steps when accumulated dy passes half of dx.
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;

        int xstep = fromX < toX ? 1 : -1;
        int state = 0; // In black pixels, looking for white, first or second time
        // One past toX, so the end pixel itself is tested.
        int xLimit = toX + xstep;
        for (int x = fromX, y = fromY; x != xLimit; x += xstep) {
            // 如果是反转的, 图像上的x和y互换
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            boolean needPixelValue;
            boolean pixelValue = image.get(realX, realY);

            // state 0 waits for a false (white) pixel, 1 for true (black), 2 for white again.
            if (state == 1) { // In black pixels, looking for white, first or second time
                needPixelValue = true;
            } else {
                needPixelValue = false;
            }

            if (needPixelValue == pixelValue) {
                if (state == 2) { // Found black, white, black, and stumbled back onto white; done
                    // Returns at the first pixel of the second white run, measured from the start.
                    return MathUtils.distance(x, y, fromX, fromY);
                }
                state++;
            }

            error += dy;
            if (error > 0) {
                // Stops once y reaches toY, so the walk never passes the end row.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        // Found black-white-black; give the benefit of the doubt that the next pixel outside the image
        // is "white" so this last point at (toX+xStep,toY) is the right ending. This is really a
        // small approximation; (toX+xStep,toY+yStep) might be really correct. Ignore this.
        if (state == 2) {
            return MathUtils.distance(toX + xstep, toY, fromX, fromY);
        }
        // else we didn't find even black-white-black; no estimate is really possible
        return Float.NaN;
    }

    /**
     * Detects a QR Code in an image, simply.
     * 识别图片内的二维码很简单
     *
     * @return {@link DetectorResult} encapsulating results of detecting a QR Code
     * @throws NotFoundException if QR Code cannot be found
     * @throws FormatError     if a QR Code cannot be decoded
     */
    public final DetectorResult detect(Map<DecodeHintType, ?> hints) throws NotFoundException, FormatError {

        // hints may be null; the callback is kept in a field because findAlignmentInRegion passes
        // it on.
        resultPointCallback = hints == null ? null :
                (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

        FinderPatternFinder finder = new FinderPatternFinder(image, resultPointCallback);
        FinderPatternInfo info = finder.find(hints);
        return processFinderPatternInfo(info);
    }

    public final DetectorResult processFinderPatternInfo(FinderPatternInfo info)
            throws NotFoundException, FormatError {

        ResultPoint topLeft = info.getTopLeft();
        ResultPoint topRight = info.getTopRight();
        ResultPoint bottomLeft = info.getBottomLeft();

        float moduleSize = calculateAverageModuleSize(topLeft, topRight, bottomLeft);
        // Below one pixel per module the symbol is rejected.
        if (moduleSize < 1.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        int dimension = computeDimension(topLeft, topRight, bottomLeft, moduleSize);
        Version provisionalVersion = Version.getProvisionalVersionForDimension(dimension);
        // Modules between finder centers: dimension 25 gives 18.
        int modulesBetweenFPCenters = provisionalVersion.getDimensionForVersion() - 7;

        AlignmentPattern alignmentPattern = null;
        // Versions whose list of alignment centers is empty skip the search.
        if (provisionalVersion.getAlignmentPatternCenters().length > 0) {
            // The alignment center sits 3 modules in from the corner opposite topLeft: for 18
            // modules, 1 - 3/18 ≈ 0.83 of the diagonal offset.
            float correctionToTopLeft = 1.0f - 3.0f / (float) modulesBetweenFPCenters;
            int estAlignmentX = (int) (topLeft.getX() + correctionToTopLeft * (topRight.getX() - topLeft.getX() + bottomLeft.getX() - topLeft.getX()));
            int estAlignmentY = (int) (topLeft.getY() + correctionToTopLeft * (topRight.getY() - topLeft.getY() + bottomLeft.getY() - topLeft.getY()));

            // Widens the search window to 4, 8, then 16 module sizes; the first hit wins, and if
            // all miss the parallelogram estimate is used.
            for (int i = 4; i <= 16; i <<= 1) {

                try {
                    alignmentPattern = findAlignmentInRegion(moduleSize, estAlignmentX, estAlignmentY, i);
                    break;
                } catch (NotFoundException re) {
                    // try next round
                }
            }
        }

        PerspectiveTransform transform = createTransform(topLeft, topRight, bottomLeft, alignmentPattern, dimension);
        BitMatrix bits = sampleGrid(image, transform, dimension);

        ResultPoint[] points;
        if (alignmentPattern == null) {
            // Point order is bottomLeft, topLeft, topRight, then the alignment pattern when one
            // was found.
            points = new ResultPoint[]{bottomLeft, topLeft, topRight};
        } else {
            points = new ResultPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
        }
        return new DetectorResult(bits, points);
    }

    /**
     * Computes the dimension (number of modules on a size) of the QR Code based on the position
     * 基于定位标记的坐标位置计算二维码的宽
     * of the finder patterns and estimated module size.
     */
    public static int computeDimension(ResultPoint topLeft,
                                       ResultPoint topRight,
                                       ResultPoint bottomLeft,
                                       float moduleSize) throws NotFoundException {
        // 计算宽度
        int tltrCentersDimension =
                MathUtils.round(ResultPoint.distance(topLeft, topRight) / moduleSize);
        int tlblCentersDimension =
                MathUtils.round(ResultPoint.distance(topLeft, bottomLeft) / moduleSize);
        // Center distance plus 7 modules (3.5 per side). Valid sizes are 4k+1: (17+18)/2+7 = 24,
        // which rounds up to 25; a remainder of 3 is rejected.
        int dimension = ((tltrCentersDimension + tlblCentersDimension) / 2) + 7;
        switch (dimension & 0x03) { // mod 4
            case 0:
                dimension++;
                break;
            // 1? do nothing
            case 2:
                dimension--;
                break;
            case 3:
                throw NotFoundException.getNotFoundInstance();
        }
        return dimension;
    }

    /**
     * Computes an average estimated module size based on estimated derived from the positions
     * of the three finder patterns.
     * 基于定位标记点的坐标位置，计算模块内的平均大小
     *
     * @param topLeft     Top left position
     * @param topRight    Top Right position
     * @param bottomLeft  bottom left position
     * @return float Average size of module in the image | 在图片上模块的大小
     */
    public final float calculateAverageModuleSize(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft) {
        return (calculateModuleSize(topLeft, topRight) + calculateModuleSize(topLeft, bottomLeft)) / 2.0F;
    }

    /**
     * Attempts to locate an alignment pattern in a limited region of the image, which is
     * 试图找到图片内一块区域的，对齐模式，这是通常在底部右面发生扭曲的。
     * guessed to contain it. This method uses {@link AlignmentPattern}.
     *
     * @param overallEstModuleSize    estimated module size so far
     * @param estAlignmentX           x coordinate of center of area probably containing alignment pattern
     * @param estAlignmentY           y coordinate of above
     * @param allowanceFactor         number of module sizes in all directions to search from the center
     * @return {@link AlignmentPattern} found by the alignment pattern finder
     * @throws NotFoundException if an unexpected error occurs during detection
     */
    public final AlignmentPattern findAlignmentInRegion(float overallEstModuleSize,
                                                        int estAlignmentX,
                                                        int estAlignmentY,
                                                        float allowanceFactor)
            throws NotFoundException {
        // Look for an alignment pattern (3 modules in size) around where it
        // should be
        int allowance = (int) (allowanceFactor * overallEstModuleSize);
        // The window is clipped to the image and must still span 3 module sizes; moduleSize 4 with
        // factor 4 gives allowance 16 and up to 33 pixels.
        int alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance);
        int alignmentAreaRightX = Math.min(image.getWidth() - 1, estAlignmentX + allowance);
        if (alignmentAreaRightX - alignmentAreaLeftX < overallEstModuleSize * 3) {
            throw NotFoundException.getNotFoundInstance();
        }

        int alignmentAreaTopY = Math.max(0, estAlignmentY - allowance);
        int alignmentAreaBottomY = Math.min(image.getHeight() - 1, estAlignmentY + allowance);
        if (alignmentAreaBottomY - alignmentAreaTopY < overallEstModuleSize * 3) {
            throw NotFoundException.getNotFoundInstance();
        }

        AlignmentPatternFinder alignmentFinder =
                new AlignmentPatternFinder(
                        image,
                        alignmentAreaLeftX,
                        alignmentAreaTopY,
                        alignmentAreaRightX - alignmentAreaLeftX,
                        alignmentAreaBottomY - alignmentAreaTopY,
                        overallEstModuleSize,
                        resultPointCallback);
        return alignmentFinder.find();
    }
}
