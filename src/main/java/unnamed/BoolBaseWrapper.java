/*
 * BaseResult built from the executed flag alone.
 */
package unnamed;

public class BoolBaseWrapper extends BaseResult
{
    public BoolBaseWrapper(boolean executed, ResultContext t)
    {
        super(executed);
    }
}
