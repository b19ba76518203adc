package unnamed;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() values.
 */
public enum InputType {
    /**
     * 自动识别
     */
    AUTO,
    /**
     * 文本类型
     */
    TEXT,
    /**
     * 二进制类型
     */
    BYTE,
    /**
     * 数字类型
     */
    NUMERIC;
}
