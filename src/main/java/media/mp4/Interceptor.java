package media.mp4;

import box.Box;
import request.Request;
import request.Response;

import java.io.IOException;

/**
 * 功能参数
 */
public interface Interceptor {
    /**
     * 盒子的参数功能
     * @param box 具体的类型
     * @param request 传给盒子的参数
     * @return 具体对应盒子的返回数据
     * @throws IOException
     */
    Response intercept(Box box, Request request) throws IOException;
}
