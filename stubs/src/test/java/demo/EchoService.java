/*
 * 替身（stand-in）：Client 与 AsyncClient 所调用的远程 web 服务的本地替代，
 * 由 Axis2 的 AxisServer 在本机发布，命名空间为 http://demo。
 */
package demo;

/**
 * 回声服务
 */
public class EchoService {

	/**
	 * 把文本重复指定的次数
	 */
	public String repeat(String text, int times) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < times; i++) {
			sb.append(text);
		}
		return sb.toString();
	}
}
