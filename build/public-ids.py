#!/usr/bin/env python3
"""Rewrites src/main/res/values/public.xml: pins each resource that src/main/res defines to the number
that the code's id classes (app/resources3 and the other slices under app/) give it.
Run after adding resources: python3 build/public-ids.py"""
import glob, os, re

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(BASE, 'src/main/res')
TYPES = {0x01: 'anim', 0x02: 'animator', 0x03: 'array', 0x04: 'attr', 0x05: 'bool', 0x06: 'color', 0x07: 'dimen',
         0x08: 'drawable', 0x09: 'font', 0x0a: 'id', 0x0b: 'integer', 0x0c: 'interpolator', 0x0d: 'layout',
         0x11: 'navigation', 0x12: 'plurals', 0x13: 'raw', 0x14: 'string', 0x15: 'style'}


def known_numbers():
    """(type, name) -> number, from every `int name = 0x7f...` field in the id classes (resources3 wins)."""
    numbers = {}
    files = sorted(glob.glob(os.path.join(BASE, 'src/main/java/app/**/*.java'), recursive=True))
    files.sort(key=lambda f: '/resources3/' in f)
    for f in files:
        for name, value in re.findall(r'\bint\s+(\w+)\s*=\s*(\d{10}|0x7f[0-9a-fA-F]{6})\s*;', open(f).read()):
            v = int(value, 0)
            if v >> 24 == 0x7f:
                numbers[(v >> 16 & 0xff, name)] = v
    return numbers


def defined():
    """(type, name) of each resource that src/main/res defines."""
    out = set()
    for d in os.listdir(RES):
        kind = d.split('-')[0]
        for f in glob.glob(os.path.join(RES, d, '*')):
            name = os.path.basename(f).split('.')[0]
            if kind != 'values':
                out.add((kind, name))
                if f.endswith('.xml'):
                    out.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(f).read()))
            elif not f.endswith('public.xml'):
                s = open(f).read()
                for tag, n in re.findall(r'<(string-array|integer-array|string|color|dimen|bool|integer|style|array|'
                                         r'plurals|attr|declare-styleable|item type="\w+")'
                                         r'[^>]*?name="([^"]+)"', s):
                    tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                    if tag == 'declare-styleable':
                        continue
                    if tag.startswith('item'):
                        tag = tag.split('"')[1]
                    out.add((tag, n.replace('.', '_') if tag == 'style' else n))
                    if tag == 'style':
                        out.add(('style-name', n))
                out.update(('attr', a) for a in re.findall(r'<attr name="(\w+)"', s))
    return out


def main():
    numbers = known_numbers()
    by_name = {(TYPES.get(t), n): v for (t, n), v in numbers.items()}
    res = defined()
    style_names = {n.replace('.', '_'): n for k, n in res if k == 'style-name'}
    lines = []
    for kind, name in sorted(res):
        # Debian's aapt (v1) keeps type 0x01 for attr ("First type is not attr!"), so the code's anim
        # numbers (0x7f01....) can't be pinned: anims get aapt's numbers, which AnimRes reads from R.anim.
        if kind in ('style-name', 'anim'):
            continue
        v = by_name.get((kind, name))
        if v is not None:
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, style_names.get(name, name)
                                                                          if kind == 'style' else name, v))
    open(os.path.join(RES, 'values/public.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/public-ids.py: each resource that res/ '
        'defines, at the number that the code\'s id classes give it. -->\n<resources>\n' + '\n'.join(lines) +
        '\n</resources>\n')


main()
