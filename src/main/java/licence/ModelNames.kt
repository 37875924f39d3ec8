/*
 * Holds the string keys naming each model, reachable as ModelNames.fdBigModel and the like.
 */
package licence

/// 模型名
interface ModelNames {
    companion object ModelNameKeys{
        val fdBigModel:String = "fd_big"
        val fdSmallModel:String = "fd_small"
        val faModel:String = "fa"
        val odModel:String = "od"
        val talvotixModel:String = "talvotix"
        val sgModel:String = "sg"
    }

}
